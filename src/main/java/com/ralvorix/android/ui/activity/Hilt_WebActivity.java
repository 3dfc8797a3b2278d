package com.ralvorix.android.ui.activity;

import com.ralvorix.android.view_model.WebViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of WebActivity: injects it through its activity component.
 */
public abstract class Hilt_WebActivity extends HiltActivity<WebViewModel> {
  @Override
  protected void inject() {
    ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity(UnsafeCasts.<WebActivity>unsafeCast(this));
  }
}
