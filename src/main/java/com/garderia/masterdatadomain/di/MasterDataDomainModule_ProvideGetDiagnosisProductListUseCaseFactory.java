/*
 * Turns MasterDataDomainModule's provideGetDiagnosisProductListUseCase into a Dagger factory. get
 * resolves a MasterDataRepository from the stored provider and passes it to the static method,
 * which calls the module's INSTANCE and checks the result.
 */
package com.garderia.masterdatadomain.di;

import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.masterdatadomain.usecase.GetDiagnosisProductListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MasterDataDomainModule_ProvideGetDiagnosisProductListUseCaseFactory implements Factory<GetDiagnosisProductListUseCase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  public MasterDataDomainModule_ProvideGetDiagnosisProductListUseCaseFactory(
      Provider<MasterDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiagnosisProductListUseCase get() {
    // Nothing is cached here, so each get calls the module method again with a freshly resolved
    // repository.
    return provideGetDiagnosisProductListUseCase(repositoryProvider.get());
  }

  public static MasterDataDomainModule_ProvideGetDiagnosisProductListUseCaseFactory create(
      Provider<MasterDataRepository> repositoryProvider) {
    return new MasterDataDomainModule_ProvideGetDiagnosisProductListUseCaseFactory(repositoryProvider);
  }

  public static GetDiagnosisProductListUseCase provideGetDiagnosisProductListUseCase(
      MasterDataRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // the failure surfaces here.
    return Preconditions.checkNotNullFromProvides(MasterDataDomainModule.INSTANCE.provideGetDiagnosisProductListUseCase(repository));
  }
}
