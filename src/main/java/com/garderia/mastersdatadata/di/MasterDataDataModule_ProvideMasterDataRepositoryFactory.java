/*
 * Supplies a MasterDataRepository to the Dagger graph by taking an API client, the database and an
 * IO coroutine dispatcher from their providers and handing them to the singleton
 * MasterDataDataModule. get() resolves each provider on every call, then delegates to the static
 * provideMasterDataRepository. Callers that already hold the three dependencies can call that
 * static method directly.
 */
package com.garderia.mastersdatadata.di;

import com.garderia.database.AgriFarmerDataBase;
import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.mastersdatadata.remote.MasterDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MasterDataDataModule_ProvideMasterDataRepositoryFactory implements Factory<MasterDataRepository> {
  private final Provider<MasterDataApi> apiProvider;

  private final Provider<AgriFarmerDataBase> dbProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MasterDataDataModule_ProvideMasterDataRepositoryFactory(Provider<MasterDataApi> apiProvider,
      Provider<AgriFarmerDataBase> dbProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MasterDataRepository get() {
    // Nothing is cached here: each get() reads all three providers again and calls the module
    // method again.
    return provideMasterDataRepository(apiProvider.get(), dbProvider.get(), ioDispatcherProvider.get());
  }

  public static MasterDataDataModule_ProvideMasterDataRepositoryFactory create(
      Provider<MasterDataApi> apiProvider, Provider<AgriFarmerDataBase> dbProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MasterDataDataModule_ProvideMasterDataRepositoryFactory(apiProvider, dbProvider, ioDispatcherProvider);
  }

  public static MasterDataRepository provideMasterDataRepository(MasterDataApi api,
      AgriFarmerDataBase db, CoroutineDispatcher ioDispatcher) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never enters the graph as a repository.
    return Preconditions.checkNotNullFromProvides(MasterDataDataModule.INSTANCE.provideMasterDataRepository(api, db, ioDispatcher));
  }
}
