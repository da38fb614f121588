/*
 * Builds a GetLanguageIdUseCase for Dagger: get() resolves the app's Preferences and passes it to
 * CommonModule.INSTANCE, and a null result is rejected.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.GetLanguageIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideGetLanguageIdUseCaseFactory implements Factory<GetLanguageIdUseCase> {
  /**
   * Preferences is obtained only inside get(), so building the factory triggers nothing.
   */
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideGetLanguageIdUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetLanguageIdUseCase get() {
    // Each call requests Preferences again and asks the module for a use case again.
    return provideGetLanguageIdUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideGetLanguageIdUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideGetLanguageIdUseCaseFactory(preferencesProvider);
  }

  public static GetLanguageIdUseCase provideGetLanguageIdUseCase(Preferences preferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGetLanguageIdUseCase(preferences));
  }
}
