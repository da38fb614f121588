/*
 * Builds a GetFlagFlagForceUpdateUseCaseImpl for Dagger, passing the Preferences from the held
 * provider to its constructor.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlagFlagForceUpdateUseCaseImpl_Factory implements Factory<GetFlagFlagForceUpdateUseCaseImpl> {
  /**
   * Kept as a provider so Preferences is resolved at each get(), not when this factory is created.
   */
  private final Provider<Preferences> preferencesProvider;

  public GetFlagFlagForceUpdateUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetFlagFlagForceUpdateUseCaseImpl get() {
    // Every call yields a new use case object.
    return newInstance(preferencesProvider.get());
  }

  public static GetFlagFlagForceUpdateUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new GetFlagFlagForceUpdateUseCaseImpl_Factory(preferencesProvider);
  }

  public static GetFlagFlagForceUpdateUseCaseImpl newInstance(Preferences preferences) {
    return new GetFlagFlagForceUpdateUseCaseImpl(preferences);
  }
}
