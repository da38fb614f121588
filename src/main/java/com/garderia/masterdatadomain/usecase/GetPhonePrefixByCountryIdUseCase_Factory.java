/*
 * Makes GetPhonePrefixByCountryIdUseCase objects for Dagger from a single MasterDataRepository
 * dependency, read from the provider given at construction.
 */
package com.garderia.masterdatadomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhonePrefixByCountryIdUseCase_Factory implements Factory<GetPhonePrefixByCountryIdUseCase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public GetPhonePrefixByCountryIdUseCase_Factory(
      Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPhonePrefixByCountryIdUseCase get() {
    // The provider is consulted at get time rather than when the factory is built, so the
    // repository binding is only resolved once a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetPhonePrefixByCountryIdUseCase_Factory create(
      Provider<MasterDataRepository> repositoryProvider) {
    return new GetPhonePrefixByCountryIdUseCase_Factory(repositoryProvider);
  }

  public static GetPhonePrefixByCountryIdUseCase newInstance(MasterDataRepository repository) {
    return new GetPhonePrefixByCountryIdUseCase(repository);
  }
}
