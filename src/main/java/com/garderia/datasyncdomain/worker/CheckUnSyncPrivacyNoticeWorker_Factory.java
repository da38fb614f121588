/*
 * Builds CheckUnSyncPrivacyNoticeWorker instances by joining the Context and WorkerParameters
 * passed in at creation time with a PrivacyRepository and a CoroutineDispatcher drawn from Dagger
 * providers. It has no argument-free get(). The assisted factory implementation calls get(context,
 * params) once for each worker it creates.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garderia.userdomain.repository.PrivacyRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckUnSyncPrivacyNoticeWorker_Factory {
  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CheckUnSyncPrivacyNoticeWorker_Factory(
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.privacyRepositoryProvider = privacyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public CheckUnSyncPrivacyNoticeWorker get(Context context, WorkerParameters workerParams) {
    // Both providers are queried on every call, so each worker receives whatever instances their
    // bindings return at that moment, alongside its own context and parameters.
    return newInstance(context, workerParams, privacyRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CheckUnSyncPrivacyNoticeWorker_Factory create(
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CheckUnSyncPrivacyNoticeWorker_Factory(privacyRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Takes every constructor argument directly, including the already-resolved repository and
   * dispatcher, and skips the providers entirely.
   */
  public static CheckUnSyncPrivacyNoticeWorker newInstance(Context context, WorkerParameters workerParams,
      PrivacyRepository privacyRepository, CoroutineDispatcher ioDispatcher) {
    return new CheckUnSyncPrivacyNoticeWorker(context, workerParams, privacyRepository, ioDispatcher);
  }
}
