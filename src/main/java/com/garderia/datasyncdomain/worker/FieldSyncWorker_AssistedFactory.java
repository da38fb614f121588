/*
 * Declares the assisted factory producing FieldSyncWorker from a Context and WorkerParameters.
 */
package com.garderia.datasyncdomain.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FieldSyncWorker_AssistedFactory extends WorkerAssistedFactory<FieldSyncWorker> {
}
