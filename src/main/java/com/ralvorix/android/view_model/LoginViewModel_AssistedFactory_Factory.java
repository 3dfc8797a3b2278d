/*
 * Supplies LoginViewModel_AssistedFactory instances to the dependency graph. It keeps the Context
 * and UserRepository providers and builds a new assisted factory on every get instead of caching
 * one. The static create wraps providers into this factory; newInstance builds the assisted
 * factory straight from providers and passes them on unresolved.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import com.ralvorix.android.model.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    return newInstance(contextProvider, userRepositoryProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_AssistedFactory_Factory(contextProvider, userRepositoryProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(Provider<Context> context,
      Provider<UserRepository> userRepository) {
    return new LoginViewModel_AssistedFactory(context, userRepository);
  }
}
