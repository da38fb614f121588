/*
 * Builds GetDiagnosisProductListUseCase instances by direct constructor call, taking the
 * MasterDataRepository from the provider stored at construction.
 */
package com.garderia.masterdatadomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiagnosisProductListUseCase_Factory implements Factory<GetDiagnosisProductListUseCase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public GetDiagnosisProductListUseCase_Factory(Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiagnosisProductListUseCase get() {
    // Each call yields a new use case; whether the repository is shared across them depends on the
    // provider given to create or the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static GetDiagnosisProductListUseCase_Factory create(
      Provider<MasterDataRepository> repositoryProvider) {
    // create does the same as the public constructor and does not check the provider.
    return new GetDiagnosisProductListUseCase_Factory(repositoryProvider);
  }

  public static GetDiagnosisProductListUseCase newInstance(MasterDataRepository repository) {
    return new GetDiagnosisProductListUseCase(repository);
  }
}
