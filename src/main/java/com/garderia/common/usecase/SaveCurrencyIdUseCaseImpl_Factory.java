/*
 * Builds a SaveCurrencyIdUseCaseImpl by constructor from a Preferences supplied by the held
 * provider, the same dependency GetCurrencyIdUseCaseImpl_Factory uses.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCurrencyIdUseCaseImpl_Factory implements Factory<SaveCurrencyIdUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public SaveCurrencyIdUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveCurrencyIdUseCaseImpl get() {
    // Each call resolves Preferences again and returns a new use case.
    return newInstance(preferencesProvider.get());
  }

  public static SaveCurrencyIdUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new SaveCurrencyIdUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Static construction path for callers holding a Preferences.
   */
  public static SaveCurrencyIdUseCaseImpl newInstance(Preferences preferences) {
    return new SaveCurrencyIdUseCaseImpl(preferences);
  }
}
