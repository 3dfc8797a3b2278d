/*
 * Builds AccountViewModel instances for a given SavedStateHandle, pulling the Context and
 * UserRepository from injected providers.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ralvorix.android.model.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AccountViewModel_AssistedFactory implements ViewModelAssistedFactory<AccountViewModel> {
  private final Provider<Context> context;

  private final Provider<UserRepository> userRepository;

  @Inject
  AccountViewModel_AssistedFactory(Provider<Context> context,
      Provider<UserRepository> userRepository) {
    this.context = context;
    this.userRepository = userRepository;
  }

  @Override
  public AccountViewModel create(SavedStateHandle handle) {
    // The providers are asked again on every create, so each view model gets whatever they supply
    // at that moment.
    return new AccountViewModel(handle, context.get(), userRepository.get());
  }
}
