/*
 * Builds GetOnboardingImageListUseCaseImpl instances around a RemoteConfigRepository. It follows
 * the same provider, create and newInstance pattern as the contact phone number factory.
 */
package com.garderia.remoteconfig.domain.usecase;

import com.garderia.remoteconfig.domain.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingImageListUseCaseImpl_Factory implements Factory<GetOnboardingImageListUseCaseImpl> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetOnboardingImageListUseCaseImpl_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetOnboardingImageListUseCaseImpl get() {
    // No caching happens here: each get() yields a fresh use case wired to whatever repository the
    // provider returns at that moment.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetOnboardingImageListUseCaseImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetOnboardingImageListUseCaseImpl_Factory(remoteConfigRepositoryProvider);
  }

  public static GetOnboardingImageListUseCaseImpl newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    // Skips the provider, so code that already holds a repository can construct the use case
    // without a factory.
    return new GetOnboardingImageListUseCaseImpl(remoteConfigRepository);
  }
}
