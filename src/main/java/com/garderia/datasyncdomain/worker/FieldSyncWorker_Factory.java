/*
 * Creates FieldSyncWorker from a caller-given Context and WorkerParameters plus a FieldRepository
 * and a CoroutineDispatcher taken from providers. Only the providers are stored. get(context,
 * params) resolves them per call and builds the worker via newInstance.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garderia.fielddomain.repository.FieldRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FieldSyncWorker_Factory {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FieldSyncWorker_Factory(Provider<FieldRepository> fieldRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public FieldSyncWorker get(Context context, WorkerParameters workerParams) {
    // The repository is fetched before the dispatcher, following the worker's constructor order.
    // Nothing is cached, so every worker gets freshly resolved values.
    return newInstance(context, workerParams, fieldRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FieldSyncWorker_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FieldSyncWorker_Factory(fieldRepositoryProvider, ioDispatcherProvider);
  }

  public static FieldSyncWorker newInstance(Context context, WorkerParameters workerParams,
      FieldRepository fieldRepository, CoroutineDispatcher ioDispatcher) {
    return new FieldSyncWorker(context, workerParams, fieldRepository, ioDispatcher);
  }
}
