/*
 * Supplies AccountViewModel_AssistedFactory instances to the dependency graph. It holds the
 * Context and UserRepository providers and builds a fresh assisted factory on every get rather
 * than caching one. The static create wraps providers into this factory, while newInstance builds
 * the assisted factory directly from providers. Both get and newInstance pass the providers
 * themselves, not their values, so nothing is resolved until a view model is created.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import com.ralvorix.android.model.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_AssistedFactory_Factory implements Factory<AccountViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountViewModel_AssistedFactory get() {
    return newInstance(contextProvider, userRepositoryProvider);
  }

  public static AccountViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AccountViewModel_AssistedFactory_Factory(contextProvider, userRepositoryProvider);
  }

  public static AccountViewModel_AssistedFactory newInstance(Provider<Context> context,
      Provider<UserRepository> userRepository) {
    return new AccountViewModel_AssistedFactory(context, userRepository);
  }
}
