/*
 * Supplies a SetOnBoardUseCase for Dagger by passing a Preferences from the held provider to
 * CommonModule's shared INSTANCE and rejecting a null result.
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.SetOnBoardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSetOnBoardUseCaseFactory implements Factory<SetOnBoardUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideSetOnBoardUseCaseFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetOnBoardUseCase get() {
    // Each call repeats the lookup and the module call; this class keeps no instance between
    // calls.
    return provideSetOnBoardUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideSetOnBoardUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideSetOnBoardUseCaseFactory(preferencesProvider);
  }

  /**
   * Usable without a factory when a Preferences is already at hand.
   */
  public static SetOnBoardUseCase provideSetOnBoardUseCase(Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSetOnBoardUseCase(preferences));
  }
}
