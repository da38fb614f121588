/*
 * Supplies SyncFarmProRepository to Dagger by pulling a SyncFarmProApi and a CoroutineDispatcher
 * from their providers and passing both to
 * SyncFarmProDataModule.INSTANCE.provideSyncFarmProRepository, then null-checking the result. The
 * static provideSyncFarmProRepository offers the same construction to callers that already hold
 * both values.
 */
package com.garderia.mainpagedata.di;

import com.garderia.syncfarmprodata.remote.SyncFarmProApi;
import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncFarmProDataModule_ProvideSyncFarmProRepositoryFactory implements Factory<SyncFarmProRepository> {
  /**
   * Holds the provider of the SyncFarmProApi; its value becomes the first argument to the module
   * method.
   */
  private final Provider<SyncFarmProApi> mainPageApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SyncFarmProDataModule_ProvideSyncFarmProRepositoryFactory(
      Provider<SyncFarmProApi> mainPageApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mainPageApiProvider = mainPageApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SyncFarmProRepository get() {
    // The API is resolved before the dispatcher, matching the parameter order of the module
    // method.
    return provideSyncFarmProRepository(mainPageApiProvider.get(), ioDispatcherProvider.get());
  }

  public static SyncFarmProDataModule_ProvideSyncFarmProRepositoryFactory create(
      Provider<SyncFarmProApi> mainPageApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SyncFarmProDataModule_ProvideSyncFarmProRepositoryFactory(mainPageApiProvider, ioDispatcherProvider);
  }

  public static SyncFarmProRepository provideSyncFarmProRepository(SyncFarmProApi mainPageApi,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(SyncFarmProDataModule.INSTANCE.provideSyncFarmProRepository(mainPageApi, ioDispatcher));
  }
}
