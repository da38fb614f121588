/*
 * Builds a GetIntroTutorialUseCaseImpl for Dagger by passing a Preferences from the held provider
 * into its constructor.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIntroTutorialUseCaseImpl_Factory implements Factory<GetIntroTutorialUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public GetIntroTutorialUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetIntroTutorialUseCaseImpl get() {
    // Each get() asks the provider again, so a new use case wraps whatever Preferences it returns
    // now.
    return newInstance(preferencesProvider.get());
  }

  public static GetIntroTutorialUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new GetIntroTutorialUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Direct construction for callers holding a Preferences.
   */
  public static GetIntroTutorialUseCaseImpl newInstance(Preferences preferences) {
    return new GetIntroTutorialUseCaseImpl(preferences);
  }
}
