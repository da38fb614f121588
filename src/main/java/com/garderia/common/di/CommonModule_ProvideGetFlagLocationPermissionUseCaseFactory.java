/*
 * Builds a GetFlagLocationPermissionUseCase for Dagger: get() takes the app's Preferences from the
 * provider and passes it to CommonModule.INSTANCE's matching method, which must not return null.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.GetFlagLocationPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideGetFlagLocationPermissionUseCaseFactory implements Factory<GetFlagLocationPermissionUseCase> {
  /**
   * Preferences is resolved lazily, only when get() runs, so the factory can exist before any
   * Preferences object is built.
   */
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideGetFlagLocationPermissionUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetFlagLocationPermissionUseCase get() {
    // No caching here: each call asks the provider and the module again.
    return provideGetFlagLocationPermissionUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideGetFlagLocationPermissionUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideGetFlagLocationPermissionUseCaseFactory(preferencesProvider);
  }

  public static GetFlagLocationPermissionUseCase provideGetFlagLocationPermissionUseCase(
      Preferences preferences) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGetFlagLocationPermissionUseCase(preferences));
  }
}
