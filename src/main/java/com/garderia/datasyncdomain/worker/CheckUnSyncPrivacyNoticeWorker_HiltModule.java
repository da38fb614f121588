/*
 * Adds the CheckUnSyncPrivacyNoticeWorker assisted factory to a Dagger map of worker factories.
 * Its key is the worker's fully qualified class name, and the key must match that name exactly for
 * the entry to be found.
 */
package com.garderia.datasyncdomain.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CheckUnSyncPrivacyNoticeWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garderia.datasyncdomain.worker.CheckUnSyncPrivacyNoticeWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
          CheckUnSyncPrivacyNoticeWorker_AssistedFactory factory);
}
