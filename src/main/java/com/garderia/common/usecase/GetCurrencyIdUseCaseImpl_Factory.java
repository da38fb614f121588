/*
 * Builds a GetCurrencyIdUseCaseImpl by calling its constructor with a Preferences taken from the
 * held provider.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrencyIdUseCaseImpl_Factory implements Factory<GetCurrencyIdUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public GetCurrencyIdUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetCurrencyIdUseCaseImpl get() {
    // No instance is kept; each get() resolves Preferences again and constructs a new use case.
    return newInstance(preferencesProvider.get());
  }

  public static GetCurrencyIdUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new GetCurrencyIdUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold a Preferences.
   */
  public static GetCurrencyIdUseCaseImpl newInstance(Preferences preferences) {
    return new GetCurrencyIdUseCaseImpl(preferences);
  }
}
