/*
 * Builds a GetIsFarmProConnectUseCase for Dagger by passing the app's Preferences to
 * CommonModule.INSTANCE whenever get() is called.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.GetIsFarmProConnectUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideGetIsFarmProConnectUseCaseFactory implements Factory<GetIsFarmProConnectUseCase> {
  /**
   * Supplies Preferences on demand, and it is not read until get() runs.
   */
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideGetIsFarmProConnectUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetIsFarmProConnectUseCase get() {
    // Each call makes a fresh request to the provider and to the module, so nothing is stored
    // between calls.
    return provideGetIsFarmProConnectUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideGetIsFarmProConnectUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideGetIsFarmProConnectUseCaseFactory(preferencesProvider);
  }

  public static GetIsFarmProConnectUseCase provideGetIsFarmProConnectUseCase(
      Preferences preferences) {
    // checkNotNullFromProvides throws NullPointerException instead of returning a null use case.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGetIsFarmProConnectUseCase(preferences));
  }
}
