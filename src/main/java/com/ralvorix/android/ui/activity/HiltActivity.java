/*
 * Builds the activity's Hilt component on first use and injects each screen before the base
 * onCreate runs. Subclasses reach the component through generatedComponent() and cast it to their
 * own injector in inject(). View models come from Hilt's factory when it supplies one.
 */
package com.ralvorix.android.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.ralvorix.android.base.BaseActivity;
import com.ralvorix.android.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What the screens' Hilt_ bases share: the activity component, injection before onCreate through
 * the screen's own injector, and Hilt's view model factory as the default one.
 */
public abstract class HiltActivity<VM extends BaseViewModel> extends BaseActivity<VM> implements GeneratedComponentManager<Object> {
  /**
   * Set only once, under the lock; volatile so a thread that skips the lock still sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Injects this screen through its _GeneratedInjector.
   */
  protected abstract void inject();

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection has to come before super.onCreate so members are already set when the base class
    // uses them.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two racing callers build only one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // A null from Hilt falls back to the inherited default factory.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
