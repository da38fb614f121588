/*
 * Builds a SaveCountryIdUseCase for Dagger from the app's Preferences through
 * CommonModule.INSTANCE, requesting both afresh on each get().
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.SaveCountryIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSaveCountryIdUseCaseFactory implements Factory<SaveCountryIdUseCase> {
  /**
   * Supplies Preferences, which is resolved only inside get() and never at construction.
   */
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideSaveCountryIdUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveCountryIdUseCase get() {
    // No instance is kept, so every call goes through the provider and then the module.
    return provideSaveCountryIdUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideSaveCountryIdUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideSaveCountryIdUseCaseFactory(preferencesProvider);
  }

  public static SaveCountryIdUseCase provideSaveCountryIdUseCase(Preferences preferences) {
    // A null result from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSaveCountryIdUseCase(preferences));
  }
}
