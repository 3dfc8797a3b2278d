/*
 * Supplies SettingViewModel_AssistedFactory instances, building a new one around the held Context
 * provider on every get. The static create wraps a provider into this factory, and newInstance
 * builds the assisted factory directly.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory_Factory implements Factory<SettingViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public SettingViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingViewModel_AssistedFactory get() {
    return newInstance(contextProvider);
  }

  public static SettingViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new SettingViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static SettingViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new SettingViewModel_AssistedFactory(context);
  }
}
