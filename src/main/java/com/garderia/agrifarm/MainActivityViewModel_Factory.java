/*
 * Creates MainActivityViewModel from a SavedStateHandle provider. get() fetches the handle on
 * every call and passes it to newInstance, which calls the constructor.
 */
package com.garderia.agrifarm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  public MainActivityViewModel_Factory(Provider<SavedStateHandle> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Builds a new view model on each call; nothing is cached here.
    return newInstance(stateProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<SavedStateHandle> stateProvider) {
    return new MainActivityViewModel_Factory(stateProvider);
  }

  public static MainActivityViewModel newInstance(SavedStateHandle state) {
    return new MainActivityViewModel(state);
  }
}
