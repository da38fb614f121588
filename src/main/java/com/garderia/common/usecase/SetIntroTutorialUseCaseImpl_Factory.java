/*
 * Supplies SetIntroTutorialUseCaseImpl to Dagger in the same way: the stored Preferences provider
 * is read on each get, and its value is handed to newInstance, the one place the constructor is
 * called.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetIntroTutorialUseCaseImpl_Factory implements Factory<SetIntroTutorialUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public SetIntroTutorialUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetIntroTutorialUseCaseImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static SetIntroTutorialUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new SetIntroTutorialUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Usable directly when a Preferences is already in hand, without going through a provider.
   */
  public static SetIntroTutorialUseCaseImpl newInstance(Preferences preferences) {
    return new SetIntroTutorialUseCaseImpl(preferences);
  }
}
