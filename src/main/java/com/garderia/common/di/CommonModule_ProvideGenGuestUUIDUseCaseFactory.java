/*
 * Builds a GenGuestUUIDUseCase whenever Dagger calls get(), by passing the app's Preferences to
 * CommonModule's provision method. The static create and provide methods let callers either keep a
 * factory or call the provision directly.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.GenGuestUUIDUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideGenGuestUUIDUseCaseFactory implements Factory<GenGuestUUIDUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideGenGuestUUIDUseCaseFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GenGuestUUIDUseCase get() {
    // Preferences is resolved on each call, and the factory caches neither it nor the resulting
    // use case.
    return provideGenGuestUUIDUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideGenGuestUUIDUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideGenGuestUUIDUseCaseFactory(preferencesProvider);
  }

  public static GenGuestUUIDUseCase provideGenGuestUUIDUseCase(Preferences preferences) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGenGuestUUIDUseCase(preferences));
  }
}
