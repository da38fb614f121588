/*
 * Builds a SaveFlagLocationPermissionUseCase for Dagger: get() takes the app's Preferences from
 * the provider and passes it to CommonModule.INSTANCE's matching method, which must not return
 * null.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.SaveFlagLocationPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSaveFlagLocationPermissionUseCaseFactory implements Factory<SaveFlagLocationPermissionUseCase> {
  /**
   * Preferences is resolved only when get() runs, so constructing the factory touches no
   * dependency.
   */
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideSaveFlagLocationPermissionUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveFlagLocationPermissionUseCase get() {
    // Each call fetches Preferences again and asks the module for a new result, with nothing held
    // between calls.
    return provideSaveFlagLocationPermissionUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideSaveFlagLocationPermissionUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideSaveFlagLocationPermissionUseCaseFactory(preferencesProvider);
  }

  public static SaveFlagLocationPermissionUseCase provideSaveFlagLocationPermissionUseCase(
      Preferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSaveFlagLocationPermissionUseCase(preferences));
  }
}
