/*
 * Supplies GetAddressMasterFromIdUseCase to Dagger. It resolves the AddressRepository from its
 * provider on each get call and passes it to
 * AddressDomainSingletonModule.provideGetAddressMasterFromIdUseCase.
 */
package com.garderia.addressdomain.di;

import com.garderia.addressdomain.repository.AddressRepository;
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressDomainSingletonModule_ProvideGetAddressMasterFromIdUseCaseFactory implements Factory<GetAddressMasterFromIdUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public AddressDomainSingletonModule_ProvideGetAddressMasterFromIdUseCaseFactory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetAddressMasterFromIdUseCase get() {
    return provideGetAddressMasterFromIdUseCase(addressRepositoryProvider.get());
  }

  public static AddressDomainSingletonModule_ProvideGetAddressMasterFromIdUseCaseFactory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressDomainSingletonModule_ProvideGetAddressMasterFromIdUseCaseFactory(addressRepositoryProvider);
  }

  /**
   * The repository is the only input. A null result from the module makes checkNotNullFromProvides
   * throw, so no caller ever receives a null use case.
   */
  public static GetAddressMasterFromIdUseCase provideGetAddressMasterFromIdUseCase(
      AddressRepository addressRepository) {
    return Preconditions.checkNotNullFromProvides(AddressDomainSingletonModule.INSTANCE.provideGetAddressMasterFromIdUseCase(addressRepository));
  }
}
