package com.ralvorix.android.ui.activity;

import com.ralvorix.android.view_model.LoginViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of LoginActivity: injects it through its activity component.
 */
public abstract class Hilt_LoginActivity extends HiltActivity<LoginViewModel> {
  @Override
  protected void inject() {
    ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
  }
}
