package com.ralvorix.android.ui.activity;

import com.ralvorix.android.view_model.WebViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of AuthWebActivity: injects it through its activity component.
 */
public abstract class Hilt_AuthWebActivity extends HiltActivity<WebViewModel> {
  @Override
  protected void inject() {
    ((AuthWebActivity_GeneratedInjector) generatedComponent()).injectAuthWebActivity(UnsafeCasts.<AuthWebActivity>unsafeCast(this));
  }
}
