/*
 * Holds providers for the database and the IO dispatcher and resolves both only when get() is
 * called, then passes them to the module's provide method. The static provideDataSyncRepository
 * does the same without providers and throws if the module returns null. No caching happens here:
 * each get() builds a new repository, and the Singleton scope is applied around this factory.
 */
package com.garderia.datasyncdata.di;

import com.garderia.database.AgriFarmerDataBase;
import com.garderia.datasyncdomain.repository.DataSyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the DataSyncRepository through DataSyncDataModule from the database and the IO
 * dispatcher.
 */
public final class DataSyncDataModule_ProvideDataSyncRepositoryFactory implements Factory<DataSyncRepository> {
  private final Provider<AgriFarmerDataBase> dbProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DataSyncDataModule_ProvideDataSyncRepositoryFactory(
      Provider<AgriFarmerDataBase> dbProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dbProvider = dbProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataSyncRepository get() {
    // Java evaluates arguments left to right, so the database is resolved before the dispatcher.
    return provideDataSyncRepository(dbProvider.get(), ioDispatcherProvider.get());
  }

  public static DataSyncDataModule_ProvideDataSyncRepositoryFactory create(
      Provider<AgriFarmerDataBase> dbProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DataSyncDataModule_ProvideDataSyncRepositoryFactory(dbProvider, ioDispatcherProvider);
  }

  public static DataSyncRepository provideDataSyncRepository(AgriFarmerDataBase db,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(DataSyncDataModule.INSTANCE.provideDataSyncRepository(db, ioDispatcher));
  }
}
