/*
 * Declares the factory contract that creates a WeatherSyncWorker from a Context and
 * WorkerParameters.
 */
package com.garderia.datasyncdomain.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WeatherSyncWorker_AssistedFactory extends WorkerAssistedFactory<WeatherSyncWorker> {
}
