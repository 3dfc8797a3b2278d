/*
 * Declares how the user RPC client and the repository built on it are created for injection.
 */
package com.ralvorix.android.di.module;

import com.ralvorix.android.model.UserRepository;
import com.ralvorix.android.model.datasource.rpc.Ralvorix_userClient;
import com.mpaas.mgs.adapter.api.MPRpc;

import dagger.Provides;

@dagger.Module
public class RepositoryModule {

    @Provides
    public static Ralvorix_userClient provideRalvorix_userClient() {
        return MPRpc.getRpcProxy(Ralvorix_userClient.class);
    }

    @Provides
    public static UserRepository provideUserRepository() {
        // Calls the sibling method directly, so each repository gets its own freshly obtained
        // proxy.
        return new UserRepository(provideRalvorix_userClient());
    }

}
