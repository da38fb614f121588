/*
 * Implements WeatherSyncWorker_AssistedFactory by sending each create call to a
 * WeatherSyncWorker_Factory, which adds the repository and dispatcher itself.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WeatherSyncWorker_AssistedFactory_Impl implements WeatherSyncWorker_AssistedFactory {
  private final WeatherSyncWorker_Factory delegateFactory;

  WeatherSyncWorker_AssistedFactory_Impl(WeatherSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WeatherSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one new instance in an InstanceFactory, so every get on the returned provider yields
   * that same factory object.
   */
  public static Provider<WeatherSyncWorker_AssistedFactory> create(
      WeatherSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WeatherSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but returns the dagger.internal.Provider type.
   */
  public static dagger.internal.Provider<WeatherSyncWorker_AssistedFactory> createFactoryProvider(
      WeatherSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WeatherSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
