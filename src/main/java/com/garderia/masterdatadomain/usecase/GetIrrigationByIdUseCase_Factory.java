/*
 * Supplies GetIrrigationByIdUseCase to Dagger. The repository provider is stored once, and every
 * get resolves it and passes the result to newInstance, which simply invokes the use case
 * constructor.
 */
package com.garderia.masterdatadomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIrrigationByIdUseCase_Factory implements Factory<GetIrrigationByIdUseCase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public GetIrrigationByIdUseCase_Factory(Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIrrigationByIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetIrrigationByIdUseCase_Factory create(
      Provider<MasterDataRepository> repositoryProvider) {
    return new GetIrrigationByIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so it can build the use case from a given repository without any factory or provider.
   */
  public static GetIrrigationByIdUseCase newInstance(MasterDataRepository repository) {
    return new GetIrrigationByIdUseCase(repository);
  }
}
