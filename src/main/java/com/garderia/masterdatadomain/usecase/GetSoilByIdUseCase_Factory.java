/*
 * Builds GetSoilByIdUseCase objects for Dagger. get resolves the MasterDataRepository provider,
 * and newInstance passes that repository straight into the constructor.
 */
package com.garderia.masterdatadomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSoilByIdUseCase_Factory implements Factory<GetSoilByIdUseCase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public GetSoilByIdUseCase_Factory(Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSoilByIdUseCase get() {
    // Each call returns a new use case, since neither the factory nor newInstance keeps any
    // instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetSoilByIdUseCase_Factory create(
      Provider<MasterDataRepository> repositoryProvider) {
    return new GetSoilByIdUseCase_Factory(repositoryProvider);
  }

  public static GetSoilByIdUseCase newInstance(MasterDataRepository repository) {
    return new GetSoilByIdUseCase(repository);
  }
}
