/*
 * Provides GetProductVarietyByIdUseCase to Dagger by resolving the stored MasterDataRepository
 * provider and passing the repository to the use case constructor through newInstance.
 */
package com.garderia.masterdatadomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductVarietyByIdUseCase_Factory implements Factory<GetProductVarietyByIdUseCase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public GetProductVarietyByIdUseCase_Factory(Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductVarietyByIdUseCase get() {
    // Each injection request returns a distinct use case instance, because newInstance always uses
    // new.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductVarietyByIdUseCase_Factory create(
      Provider<MasterDataRepository> repositoryProvider) {
    // create only wraps the constructor and does not validate the provider.
    return new GetProductVarietyByIdUseCase_Factory(repositoryProvider);
  }

  public static GetProductVarietyByIdUseCase newInstance(MasterDataRepository repository) {
    return new GetProductVarietyByIdUseCase(repository);
  }
}
