/*
 * Puts PrivacyNoticeSyncWorker's assisted factory into a string-keyed map of worker factories. The
 * key is the worker's fully qualified class name.
 */
package com.garderia.datasyncdomain.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PrivacyNoticeSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garderia.datasyncdomain.worker.PrivacyNoticeSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PrivacyNoticeSyncWorker_AssistedFactory factory);
}
