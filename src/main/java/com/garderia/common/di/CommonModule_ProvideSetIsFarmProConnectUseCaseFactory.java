/*
 * Supplies a SetIsFarmProConnectUseCase for Dagger: get() resolves Preferences through the held
 * provider, then the static method calls CommonModule.INSTANCE and checks the result for null.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.SetIsFarmProConnectUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSetIsFarmProConnectUseCaseFactory implements Factory<SetIsFarmProConnectUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideSetIsFarmProConnectUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetIsFarmProConnectUseCase get() {
    // The provider is queried before the module method runs, so a failure obtaining Preferences
    // surfaces here before any use case is built.
    return provideSetIsFarmProConnectUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideSetIsFarmProConnectUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideSetIsFarmProConnectUseCaseFactory(preferencesProvider);
  }

  public static SetIsFarmProConnectUseCase provideSetIsFarmProConnectUseCase(Preferences preferences) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSetIsFarmProConnectUseCase(preferences));
  }
}
