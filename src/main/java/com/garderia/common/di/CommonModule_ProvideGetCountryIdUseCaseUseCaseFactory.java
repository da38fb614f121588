/*
 * Builds a GetCountryIdUseCase for Dagger from the app's Preferences through
 * CommonModule.INSTANCE. The static provide method repeats the module method's name exactly.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.GetCountryIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideGetCountryIdUseCaseUseCaseFactory implements Factory<GetCountryIdUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideGetCountryIdUseCaseUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetCountryIdUseCase get() {
    // Each get() requests Preferences again and calls the module method again, so the factory
    // holds no instance of its own.
    return provideGetCountryIdUseCaseUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideGetCountryIdUseCaseUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideGetCountryIdUseCaseUseCaseFactory(preferencesProvider);
  }

  public static GetCountryIdUseCase provideGetCountryIdUseCaseUseCase(
      Preferences preferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGetCountryIdUseCaseUseCase(preferences));
  }
}
