/*
 * Supplies UserRepository for Dagger: each get call forwards to
 * RepositoryModule.provideUserRepository and throws a NullPointerException if that returns null.
 * The factory holds no state, so create hands out one shared instance.
 */
package com.ralvorix.android.di.module;

import com.ralvorix.android.model.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  @Override
  public UserRepository get() {
    return provideUserRepository();
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRepository provideUserRepository() {
    return Preconditions.checkNotNull(RepositoryModule.provideUserRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideUserRepositoryFactory INSTANCE = new RepositoryModule_ProvideUserRepositoryFactory();
  }
}
