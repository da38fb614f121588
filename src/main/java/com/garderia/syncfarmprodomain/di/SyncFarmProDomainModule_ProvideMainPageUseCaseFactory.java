/*
 * Provides the SyncFarmProUseCases binding. A SyncFarmProRepository fetched from the stored
 * provider is passed into the provideMainPageUseCase method of the singleton
 * SyncFarmProDomainModule. get() is the injection path. The static provideMainPageUseCase can be
 * called directly with an existing repository.
 */
package com.garderia.syncfarmprodomain.di;

import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository;
import com.garderia.syncfarmprodomain.usecase.SyncFarmProUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncFarmProDomainModule_ProvideMainPageUseCaseFactory implements Factory<SyncFarmProUseCases> {
  private final Provider<SyncFarmProRepository> syncFarmProRepositoryProvider;

  public SyncFarmProDomainModule_ProvideMainPageUseCaseFactory(
      Provider<SyncFarmProRepository> syncFarmProRepositoryProvider) {
    this.syncFarmProRepositoryProvider = syncFarmProRepositoryProvider;
  }

  @Override
  public SyncFarmProUseCases get() {
    // The repository is resolved fresh on each call before the module method runs, so the result
    // follows the provider's scoping.
    return provideMainPageUseCase(syncFarmProRepositoryProvider.get());
  }

  public static SyncFarmProDomainModule_ProvideMainPageUseCaseFactory create(
      Provider<SyncFarmProRepository> syncFarmProRepositoryProvider) {
    return new SyncFarmProDomainModule_ProvideMainPageUseCaseFactory(syncFarmProRepositoryProvider);
  }

  public static SyncFarmProUseCases provideMainPageUseCase(
      SyncFarmProRepository syncFarmProRepository) {
    // A null result from the module method raises an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(SyncFarmProDomainModule.INSTANCE.provideMainPageUseCase(syncFarmProRepository));
  }
}
