package com.ralvorix.android.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WebViewModel_HiltModule {
  /**
   * The key must equal WebViewModel's fully qualified class name, so a rename needs this
   * string changed too.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvorix.android.view_model.WebViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WebViewModel_AssistedFactory factory);
}
