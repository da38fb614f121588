/*
 * Produces SaveFlagShowAuthenUseCase objects for Dagger from the app's Preferences. The first-time
 * wording in this factory's names comes from CommonModule's provideSaveFlagFirstTimeUseCase, not
 * from the type that is returned.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.SaveFlagShowAuthenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSaveFlagFirstTimeUseCaseFactory implements Factory<SaveFlagShowAuthenUseCase> {
  /**
   * Preferences is requested lazily, on each get().
   */
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideSaveFlagFirstTimeUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveFlagShowAuthenUseCase get() {
    // Calls the provider and the module anew on every invocation, so nothing is cached.
    return provideSaveFlagFirstTimeUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideSaveFlagFirstTimeUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideSaveFlagFirstTimeUseCaseFactory(preferencesProvider);
  }

  public static SaveFlagShowAuthenUseCase provideSaveFlagFirstTimeUseCase(
      Preferences preferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSaveFlagFirstTimeUseCase(preferences));
  }
}
