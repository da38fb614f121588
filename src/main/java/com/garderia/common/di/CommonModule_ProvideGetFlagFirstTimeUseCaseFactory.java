/*
 * Produces LoadFlagShowAuthenGraphUseCase objects for Dagger from the app's Preferences. The
 * first-time wording in this factory's names comes from CommonModule's
 * provideGetFlagFirstTimeUseCase, not from the type it returns.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.LoadFlagShowAuthenGraphUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideGetFlagFirstTimeUseCaseFactory implements Factory<LoadFlagShowAuthenGraphUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideGetFlagFirstTimeUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoadFlagShowAuthenGraphUseCase get() {
    // Requests Preferences again on every call and builds the use case through the module each
    // time.
    return provideGetFlagFirstTimeUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideGetFlagFirstTimeUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideGetFlagFirstTimeUseCaseFactory(preferencesProvider);
  }

  public static LoadFlagShowAuthenGraphUseCase provideGetFlagFirstTimeUseCase(
      Preferences preferences) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGetFlagFirstTimeUseCase(preferences));
  }
}
