/*
 * Turns a MasterDataRepository provider into GetSoilUseCase instances. The constructor keeps the
 * provider, get resolves it, and newInstance builds the use case with a plain constructor call.
 */
package com.garderia.masterdatadomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSoilUseCase_Factory implements Factory<GetSoilUseCase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public GetSoilUseCase_Factory(Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSoilUseCase get() {
    // The provider is read again on every call and the resulting use case is not stored, so each
    // get returns a new one.
    return newInstance(repositoryProvider.get());
  }

  public static GetSoilUseCase_Factory create(Provider<MasterDataRepository> repositoryProvider) {
    return new GetSoilUseCase_Factory(repositoryProvider);
  }

  public static GetSoilUseCase newInstance(MasterDataRepository repository) {
    return new GetSoilUseCase(repository);
  }
}
