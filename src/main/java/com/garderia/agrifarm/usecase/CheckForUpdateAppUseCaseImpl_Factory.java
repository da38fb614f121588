/*
 * Builds CheckForUpdateAppUseCaseImpl objects for Dagger: get() takes a RemoteConfigRepository
 * from the injected provider and passes it to newInstance, which calls the constructor.
 */
package com.garderia.agrifarm.usecase;

import com.garderia.remoteconfig.domain.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckForUpdateAppUseCaseImpl_Factory implements Factory<CheckForUpdateAppUseCaseImpl> {
  /**
   * The repository is requested only when get() runs, so constructing this factory resolves
   * nothing.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public CheckForUpdateAppUseCaseImpl_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public CheckForUpdateAppUseCaseImpl get() {
    // Asks the provider again on every call and constructs a fresh use case each time, because
    // this factory stores no result between calls.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static CheckForUpdateAppUseCaseImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new CheckForUpdateAppUseCaseImpl_Factory(remoteConfigRepositoryProvider);
  }

  public static CheckForUpdateAppUseCaseImpl newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new CheckForUpdateAppUseCaseImpl(remoteConfigRepository);
  }
}
