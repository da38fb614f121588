/*
 * Builds a GetOnBoardUseCase for Dagger from the app's Preferences through CommonModule.INSTANCE,
 * once on every get().
 */
package com.garderia.common.di;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.GetOnBoardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideGetOnBoardUseCaseFactory implements Factory<GetOnBoardUseCase> {
  /**
   * Preferences is read lazily, at get() time rather than at construction.
   */
  private final Provider<Preferences> preferencesProvider;

  public CommonModule_ProvideGetOnBoardUseCaseFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetOnBoardUseCase get() {
    // The factory keeps no result, so repeated calls go back to the provider and the module each
    // time.
    return provideGetOnBoardUseCase(preferencesProvider.get());
  }

  public static CommonModule_ProvideGetOnBoardUseCaseFactory create(
      Provider<Preferences> preferencesProvider) {
    return new CommonModule_ProvideGetOnBoardUseCaseFactory(preferencesProvider);
  }

  public static GetOnBoardUseCase provideGetOnBoardUseCase(Preferences preferences) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGetOnBoardUseCase(preferences));
  }
}
