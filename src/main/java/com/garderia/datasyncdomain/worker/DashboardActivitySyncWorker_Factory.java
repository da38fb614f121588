/*
 * Builds DashboardActivitySyncWorker by combining the caller-supplied Context and WorkerParameters
 * with a SyncAllDashboardUseCase and a CoroutineDispatcher resolved from providers. The
 * constructor only stores the providers. get(context, params) resolves them and then constructs
 * the worker through newInstance. create is a static way to build the factory itself.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garderia.datasyncdomain.usecase.sync.SyncAllDashboardUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DashboardActivitySyncWorker_Factory {
  private final Provider<SyncAllDashboardUseCase> syncAllDashboardUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DashboardActivitySyncWorker_Factory(
      Provider<SyncAllDashboardUseCase> syncAllDashboardUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.syncAllDashboardUseCaseProvider = syncAllDashboardUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public DashboardActivitySyncWorker get(Context context, WorkerParameters workerParams) {
    // The use case is resolved before the dispatcher, matching the worker's constructor order.
    // Both are fetched again on every call.
    return newInstance(context, workerParams, syncAllDashboardUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DashboardActivitySyncWorker_Factory create(
      Provider<SyncAllDashboardUseCase> syncAllDashboardUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DashboardActivitySyncWorker_Factory(syncAllDashboardUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already has the use case and dispatcher build the worker directly, without
   * providers.
   */
  public static DashboardActivitySyncWorker newInstance(Context context,
      WorkerParameters workerParams, SyncAllDashboardUseCase syncAllDashboardUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new DashboardActivitySyncWorker(context, workerParams, syncAllDashboardUseCase, ioDispatcher);
  }
}
