/*
 * Builds PrivacyNoticeSyncWorker instances. Each one combines the Context and WorkerParameters
 * passed in for a single run with a PrivacyRepository and an IO CoroutineDispatcher taken from
 * injected providers. get resolves both providers and passes everything to newInstance.
 * newInstance is the only place here that calls the worker's constructor.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garderia.userdomain.repository.PrivacyRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PrivacyNoticeSyncWorker_Factory {
  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PrivacyNoticeSyncWorker_Factory(Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.privacyRepositoryProvider = privacyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Both providers are read on every call, so each worker gets whatever instance the providers
   * yield at that moment; this factory caches nothing.
   */
  public PrivacyNoticeSyncWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, privacyRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static PrivacyNoticeSyncWorker_Factory create(
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PrivacyNoticeSyncWorker_Factory(privacyRepositoryProvider, ioDispatcherProvider);
  }

  public static PrivacyNoticeSyncWorker newInstance(Context context, WorkerParameters params,
      PrivacyRepository privacyRepository, CoroutineDispatcher ioDispatcher) {
    return new PrivacyNoticeSyncWorker(context, params, privacyRepository, ioDispatcher);
  }
}
