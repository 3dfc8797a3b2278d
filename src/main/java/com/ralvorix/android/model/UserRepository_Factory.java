/*
 * Builds UserRepository instances. get() asks the Provider for a Ralvorix_userClient on every call
 * and hands it to newInstance, so each get() returns a new repository. create wraps a provider,
 * while newInstance takes a client directly.
 */
package com.ralvorix.android.model;

import com.ralvorix.android.model.datasource.rpc.Ralvorix_userClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Ralvorix_userClient> clientProvider;

  public UserRepository_Factory(Provider<Ralvorix_userClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(clientProvider.get());
  }

  public static UserRepository_Factory create(Provider<Ralvorix_userClient> clientProvider) {
    return new UserRepository_Factory(clientProvider);
  }

  public static UserRepository newInstance(Ralvorix_userClient client) {
    return new UserRepository(client);
  }
}
