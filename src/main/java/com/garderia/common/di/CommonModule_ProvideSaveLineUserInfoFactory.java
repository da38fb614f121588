/*
 * Supplies a SaveLineUserInfoUseCase for Dagger from CommonModule's shared INSTANCE, feeding it a
 * Preferences pulled from the held provider on every get().
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.SaveLineUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSaveLineUserInfoFactory implements Factory<SaveLineUserInfoUseCase> {
  /**
   * Stored unresolved so that Preferences is looked up at each get() rather than when the factory
   * is built.
   */
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideSaveLineUserInfoFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveLineUserInfoUseCase get() {
    return provideSaveLineUserInfo(preferencesProvider.get());
  }

  public static CommonModule_ProvideSaveLineUserInfoFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideSaveLineUserInfoFactory(preferencesProvider);
  }

  public static SaveLineUserInfoUseCase provideSaveLineUserInfo(Preferences preferences) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSaveLineUserInfo(preferences));
  }
}
