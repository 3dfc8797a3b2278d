package com.ralvorix.android.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.ralvorix.android.base.BaseActivity;
import com.ralvorix.android.view_model.MainViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of MainActivity: injects it through its activity component, and gives Hilt's view model
 * factory as the default one.
 */
public abstract class Hilt_MainActivity extends BaseActivity<MainViewModel> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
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
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
