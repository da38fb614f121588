/*
 * Builds a GetUserIdUseCaseImpl for Dagger by handing a Preferences from the held provider to its
 * constructor.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserIdUseCaseImpl_Factory implements Factory<GetUserIdUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public GetUserIdUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetUserIdUseCaseImpl get() {
    // Preferences is looked up again on every call and a fresh use case is built.
    return newInstance(preferencesProvider.get());
  }

  public static GetUserIdUseCaseImpl_Factory create(Provider<Preferences> preferencesProvider) {
    return new GetUserIdUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Static construction path needing no factory.
   */
  public static GetUserIdUseCaseImpl newInstance(Preferences preferences) {
    return new GetUserIdUseCaseImpl(preferences);
  }
}
