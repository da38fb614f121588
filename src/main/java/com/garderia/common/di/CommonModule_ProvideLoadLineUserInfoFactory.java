/*
 * Builds a LoadLineUserInfoUseCase for Dagger by passing the app's Preferences to
 * CommonModule.INSTANCE whenever get() is called.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.LoadLineUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideLoadLineUserInfoFactory implements Factory<LoadLineUserInfoUseCase> {
  /**
   * Preferences is provided lazily, so it is not resolved until get() runs.
   */
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideLoadLineUserInfoFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoadLineUserInfoUseCase get() {
    // Each call requests Preferences again and calls the module method again, with no result
    // stored.
    return provideLoadLineUserInfo(preferencesProvider.get());
  }

  public static CommonModule_ProvideLoadLineUserInfoFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideLoadLineUserInfoFactory(preferencesProvider);
  }

  public static LoadLineUserInfoUseCase provideLoadLineUserInfo(Preferences preferences) {
    // checkNotNullFromProvides turns a null use case into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideLoadLineUserInfo(preferences));
  }
}
