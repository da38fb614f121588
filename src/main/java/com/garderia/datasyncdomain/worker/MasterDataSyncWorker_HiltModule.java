/*
 * Places the MasterDataSyncWorker assisted factory into a Dagger map of worker factories. It is
 * keyed by the worker's fully qualified class name, which must match that name exactly to be
 * looked up.
 */
package com.garderia.datasyncdomain.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MasterDataSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garderia.datasyncdomain.worker.MasterDataSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
          MasterDataSyncWorker_AssistedFactory factory);
}
