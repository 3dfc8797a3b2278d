package com.ralvorix.android.ui.activity;

import com.ralvorix.android.view_model.SplashViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of SplashActivity: injects it through its activity component.
 */
public abstract class Hilt_SplashActivity extends HiltActivity<SplashViewModel> {
  @Override
  protected void inject() {
    ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
  }
}
