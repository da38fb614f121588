/*
 * Builds a LoadFlagLoginUseCaseImpl by constructor from a Preferences taken from the held
 * provider, the same type CommonModule's SaveFlagLoginUseCase provider receives.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFlagLoginUseCaseImpl_Factory implements Factory<LoadFlagLoginUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public LoadFlagLoginUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoadFlagLoginUseCaseImpl get() {
    // A new use case is constructed on each call.
    return newInstance(preferencesProvider.get());
  }

  public static LoadFlagLoginUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new LoadFlagLoginUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Callable directly without a factory.
   */
  public static LoadFlagLoginUseCaseImpl newInstance(Preferences preferences) {
    return new LoadFlagLoginUseCaseImpl(preferences);
  }
}
