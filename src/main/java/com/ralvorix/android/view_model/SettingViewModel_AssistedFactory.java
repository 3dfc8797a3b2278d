/*
 * Builds SettingViewModel instances for a SavedStateHandle, resolving the Context provider anew on
 * every create call.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingViewModel> {
  private final Provider<Context> context;

  @Inject
  SettingViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SettingViewModel create(SavedStateHandle handle) {
    return new SettingViewModel(handle, context.get());
  }
}
