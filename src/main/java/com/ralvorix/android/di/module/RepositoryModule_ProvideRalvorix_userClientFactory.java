/*
 * Supplies the user RPC client to the injection graph by delegating to RepositoryModule, and turns
 * a null result into a NullPointerException with a message.
 */
package com.ralvorix.android.di.module;

import com.ralvorix.android.model.datasource.rpc.Ralvorix_userClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRalvorix_userClientFactory implements Factory<Ralvorix_userClient> {
  @Override
  public Ralvorix_userClient get() {
    return provideRalvorix_userClient();
  }

  public static RepositoryModule_ProvideRalvorix_userClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Ralvorix_userClient provideRalvorix_userClient() {
    return Preconditions.checkNotNull(RepositoryModule.provideRalvorix_userClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialised on the first call to create, giving one shared factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideRalvorix_userClientFactory INSTANCE = new RepositoryModule_ProvideRalvorix_userClientFactory();
  }
}
