/*
 * Supplies MainViewModel_AssistedFactory instances to the dependency graph. It holds the Context
 * and UserRepository providers and builds a fresh assisted factory on each get rather than reusing
 * one. The static create wraps providers into this factory; newInstance constructs the assisted
 * factory directly and passes the providers on without resolving them.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import com.ralvorix.android.model.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MainViewModel_AssistedFactory get() {
    return newInstance(contextProvider, userRepositoryProvider);
  }

  public static MainViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainViewModel_AssistedFactory_Factory(contextProvider, userRepositoryProvider);
  }

  public static MainViewModel_AssistedFactory newInstance(Provider<Context> context,
      Provider<UserRepository> userRepository) {
    return new MainViewModel_AssistedFactory(context, userRepository);
  }
}
