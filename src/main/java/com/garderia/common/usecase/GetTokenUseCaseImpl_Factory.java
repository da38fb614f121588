/*
 * Builds a GetTokenUseCaseImpl by constructor, with the Preferences drawn from the held provider
 * on each get().
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTokenUseCaseImpl_Factory implements Factory<GetTokenUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public GetTokenUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetTokenUseCaseImpl get() {
    // Nothing is cached, so each call returns a distinct use case object.
    return newInstance(preferencesProvider.get());
  }

  public static GetTokenUseCaseImpl_Factory create(Provider<Preferences> preferencesProvider) {
    return new GetTokenUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Lets code with a Preferences in hand skip the factory.
   */
  public static GetTokenUseCaseImpl newInstance(Preferences preferences) {
    return new GetTokenUseCaseImpl(preferences);
  }
}
