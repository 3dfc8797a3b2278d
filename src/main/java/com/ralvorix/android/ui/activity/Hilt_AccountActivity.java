package com.ralvorix.android.ui.activity;

import com.ralvorix.android.view_model.AccountViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of AccountActivity: injects it through its activity component.
 */
public abstract class Hilt_AccountActivity extends HiltActivity<AccountViewModel> {
  @Override
  protected void inject() {
    ((AccountActivity_GeneratedInjector) generatedComponent()).injectAccountActivity(UnsafeCasts.<AccountActivity>unsafeCast(this));
  }
}
