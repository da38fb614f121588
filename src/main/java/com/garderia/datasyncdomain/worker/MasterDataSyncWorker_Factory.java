/*
 * Builds MasterDataSyncWorker from the Context and WorkerParameters given at creation time, plus a
 * MasterDataRepository and a CoroutineDispatcher taken from Dagger providers. The constructor
 * stores only the providers. get(context, params) resolves both and passes everything to
 * newInstance, which calls the worker's constructor.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MasterDataSyncWorker_Factory {
  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MasterDataSyncWorker_Factory(Provider<MasterDataRepository> masterDataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public MasterDataSyncWorker get(Context context, WorkerParameters workerParams) {
    // Both providers are consulted on every call, repository first and then dispatcher, so no
    // worker reuses values resolved for an earlier one.
    return newInstance(context, workerParams, masterDataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MasterDataSyncWorker_Factory create(
      Provider<MasterDataRepository> masterDataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MasterDataSyncWorker_Factory(masterDataRepositoryProvider, ioDispatcherProvider);
  }

  public static MasterDataSyncWorker newInstance(Context context, WorkerParameters workerParams,
      MasterDataRepository masterDataRepository, CoroutineDispatcher ioDispatcher) {
    return new MasterDataSyncWorker(context, workerParams, masterDataRepository, ioDispatcher);
  }
}
