/*
 * Supplies a SaveFlagLoginUseCase to Dagger by taking a Preferences from the held provider and
 * handing it to the provider method on CommonModule's shared INSTANCE.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.SaveFlagLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSaveFlagLoginUseCaseFactory implements Factory<SaveFlagLoginUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideSaveFlagLoginUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveFlagLoginUseCase get() {
    // Nothing is cached here: each get() asks the provider for Preferences again and calls the
    // module method again.
    return provideSaveFlagLoginUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideSaveFlagLoginUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideSaveFlagLoginUseCaseFactory(preferencesProvider);
  }

  public static SaveFlagLoginUseCase provideSaveFlagLoginUseCase(Preferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSaveFlagLoginUseCase(preferences));
  }
}
