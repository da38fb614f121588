/*
 * Supplies a SaveLanguageIdUseCase to Dagger; each get() takes a Preferences from the stored
 * provider and passes it to CommonModule.INSTANCE.provideSaveLanguageIdUseCase.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.SaveLanguageIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSaveLanguageIdUseCaseFactory implements Factory<SaveLanguageIdUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideSaveLanguageIdUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveLanguageIdUseCase get() {
    // The provider is asked again on every call, so no use case is kept between calls.
    return provideSaveLanguageIdUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideSaveLanguageIdUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideSaveLanguageIdUseCaseFactory(preferencesProvider);
  }

  /**
   * Static so callers that already hold a Preferences can get the use case without building a
   * factory; a null result from the module raises NullPointerException.
   */
  public static SaveLanguageIdUseCase provideSaveLanguageIdUseCase(Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSaveLanguageIdUseCase(preferences));
  }
}
