/*
 * Puts WeatherSyncWorker's assisted factory into a string-keyed map of worker factories. The key
 * is the worker's fully qualified class name.
 */
package com.garderia.datasyncdomain.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WeatherSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garderia.datasyncdomain.worker.WeatherSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(WeatherSyncWorker_AssistedFactory factory);
}
