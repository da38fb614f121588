/*
 * Creates GetContactPhoneNumberUseCaseImpl for Dagger. Its RemoteConfigRepository comes from a
 * provider that create stores and get() reads. newInstance is the direct constructor path both of
 * them share.
 */
package com.garderia.remoteconfig.domain.usecase;

import com.garderia.remoteconfig.domain.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactPhoneNumberUseCaseImpl_Factory implements Factory<GetContactPhoneNumberUseCaseImpl> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetContactPhoneNumberUseCaseImpl_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetContactPhoneNumberUseCaseImpl get() {
    // The provider is queried on every call and each call builds a new use case, so any sharing of
    // the repository comes only from how that provider is scoped.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetContactPhoneNumberUseCaseImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetContactPhoneNumberUseCaseImpl_Factory(remoteConfigRepositoryProvider);
  }

  public static GetContactPhoneNumberUseCaseImpl newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new GetContactPhoneNumberUseCaseImpl(remoteConfigRepository);
  }
}
