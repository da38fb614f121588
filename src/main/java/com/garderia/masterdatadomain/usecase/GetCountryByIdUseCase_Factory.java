/*
 * Creates GetCountryByIdUseCase objects for Dagger from a MasterDataRepository provider. get
 * resolves the repository and hands it to newInstance, which calls the constructor directly.
 */
package com.garderia.masterdatadomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryByIdUseCase_Factory implements Factory<GetCountryByIdUseCase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public GetCountryByIdUseCase_Factory(Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountryByIdUseCase get() {
    // There is no caching: every get asks the provider again and constructs a new use case around
    // whatever repository it returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetCountryByIdUseCase_Factory create(
      Provider<MasterDataRepository> repositoryProvider) {
    return new GetCountryByIdUseCase_Factory(repositoryProvider);
  }

  public static GetCountryByIdUseCase newInstance(MasterDataRepository repository) {
    return new GetCountryByIdUseCase(repository);
  }
}
