/*
 * Builds SplashViewModel instances for a SavedStateHandle, resolving the Context provider again on
 * every create call.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  private final Provider<Context> context;

  @Inject
  SplashViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    return new SplashViewModel(handle, context.get());
  }
}
