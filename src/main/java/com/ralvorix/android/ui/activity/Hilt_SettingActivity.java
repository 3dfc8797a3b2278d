package com.ralvorix.android.ui.activity;

import com.ralvorix.android.view_model.SplashViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of SettingActivity: injects it through its activity component.
 */
public abstract class Hilt_SettingActivity extends HiltActivity<SplashViewModel> {
  @Override
  protected void inject() {
    ((SettingActivity_GeneratedInjector) generatedComponent()).injectSettingActivity(UnsafeCasts.<SettingActivity>unsafeCast(this));
  }
}
