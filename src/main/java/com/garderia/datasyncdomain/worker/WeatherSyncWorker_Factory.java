/*
 * Builds WeatherSyncWorker instances. Each one combines the per-run Context and WorkerParameters
 * with a WeatherRepository and an IO CoroutineDispatcher taken from injected providers. get
 * resolves both providers and delegates to newInstance, the only place here that calls the
 * worker's constructor.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garderia.weatherdomain.repository.WeatherRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WeatherSyncWorker_Factory {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WeatherSyncWorker_Factory(Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Providers are read on each call rather than once at construction, so the scope of the injected
   * providers decides whether workers share instances.
   */
  public WeatherSyncWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, weatherRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static WeatherSyncWorker_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WeatherSyncWorker_Factory(weatherRepositoryProvider, ioDispatcherProvider);
  }

  public static WeatherSyncWorker newInstance(Context context, WorkerParameters params,
      WeatherRepository weatherRepository, CoroutineDispatcher ioDispatcher) {
    return new WeatherSyncWorker(context, params, weatherRepository, ioDispatcher);
  }
}
