package com.ralvorix.android.ui.activity;

import com.ralvorix.android.view_model.MainViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of MainActivity: injects it through its activity component.
 */
public abstract class Hilt_MainActivity extends HiltActivity<MainViewModel> {
  @Override
  protected void inject() {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
