/*
 * Creates GetAddressMasterFromIdUseCaseImpl around an AddressRepository. Among these factories it
 * is the only dependency that is a repository rather than a Context, a dispatcher or another use
 * case.
 */
package com.garderia.addressdomain.usecase;

import com.garderia.addressdomain.repository.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressMasterFromIdUseCaseImpl_Factory implements Factory<GetAddressMasterFromIdUseCaseImpl> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public GetAddressMasterFromIdUseCaseImpl_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetAddressMasterFromIdUseCaseImpl get() {
    // The repository comes from its provider at call time. If that binding is unscoped, each use
    // case may receive a different repository.
    return newInstance(addressRepositoryProvider.get());
  }

  public static GetAddressMasterFromIdUseCaseImpl_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetAddressMasterFromIdUseCaseImpl_Factory(addressRepositoryProvider);
  }

  /**
   * Takes an existing repository directly, with no provider involved.
   */
  public static GetAddressMasterFromIdUseCaseImpl newInstance(
      AddressRepository addressRepository) {
    return new GetAddressMasterFromIdUseCaseImpl(addressRepository);
  }
}
