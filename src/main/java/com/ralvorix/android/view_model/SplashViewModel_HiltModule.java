/*
 * Registers SplashViewModel_AssistedFactory in the multibound map of view-model factories, keyed
 * by SplashViewModel's fully qualified class name, so a lookup by that name resolves to it.
 */
package com.ralvorix.android.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralvorix.android.view_model.SplashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashViewModel_AssistedFactory factory);
}
