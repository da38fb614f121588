/*
 * Produces MasterDataUseCases for Dagger by forwarding a MasterDataRepository, a
 * GetCountryByIdUseCase and a CoroutineDispatcher to
 * MasterDataDomainModule.INSTANCE.provideMasterDataUseCases. The factory keeps one provider per
 * dependency and resolves all three on each get. It then passes them to the static method, which
 * rejects a null result.
 */
package com.garderia.masterdatadomain.di;

import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase;
import com.garderia.masterdatadomain.usecase.MasterDataUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MasterDataDomainModule_ProvideMasterDataUseCasesFactory implements Factory<MasterDataUseCases> {
  private final Provider<MasterDataRepository> repositoryProvider;

  private final Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider;

  /**
   * Which dispatcher arrives depends only on the binding behind this provider; this class neither
   * checks nor changes it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MasterDataDomainModule_ProvideMasterDataUseCasesFactory(
      Provider<MasterDataRepository> repositoryProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCountryByIdUseCaseProvider = getCountryByIdUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MasterDataUseCases get() {
    // Arguments are evaluated left to right, so the repository is resolved first and the
    // dispatcher last; nothing is cached between calls.
    return provideMasterDataUseCases(repositoryProvider.get(), getCountryByIdUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static MasterDataDomainModule_ProvideMasterDataUseCasesFactory create(
      Provider<MasterDataRepository> repositoryProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MasterDataDomainModule_ProvideMasterDataUseCasesFactory(repositoryProvider, getCountryByIdUseCaseProvider, ioDispatcherProvider);
  }

  public static MasterDataUseCases provideMasterDataUseCases(MasterDataRepository repository,
      GetCountryByIdUseCase gcbiuc, CoroutineDispatcher dispatcher) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(MasterDataDomainModule.INSTANCE.provideMasterDataUseCases(repository, gcbiuc, dispatcher));
  }
}
