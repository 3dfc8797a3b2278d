/*
 * Builds MainViewModel instances for a given SavedStateHandle, pulling the Context and
 * UserRepository from injected providers.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ralvorix.android.model.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<Context> context;

  private final Provider<UserRepository> userRepository;

  @Inject
  MainViewModel_AssistedFactory(Provider<Context> context,
      Provider<UserRepository> userRepository) {
    this.context = context;
    this.userRepository = userRepository;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    // The providers are resolved on every create, so each view model gets the values available at
    // that call.
    return new MainViewModel(handle, context.get(), userRepository.get());
  }
}
