/*
 * Builds a SetFlagForceUpdateUseCaseImpl by constructor from a Preferences taken from the held
 * provider, with no module method in between.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFlagForceUpdateUseCaseImpl_Factory implements Factory<SetFlagForceUpdateUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public SetFlagForceUpdateUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetFlagForceUpdateUseCaseImpl get() {
    // Each call asks the provider again and returns a new use case.
    return newInstance(preferencesProvider.get());
  }

  public static SetFlagForceUpdateUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new SetFlagForceUpdateUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Static construction path for callers that already hold a Preferences.
   */
  public static SetFlagForceUpdateUseCaseImpl newInstance(Preferences preferences) {
    return new SetFlagForceUpdateUseCaseImpl(preferences);
  }
}
