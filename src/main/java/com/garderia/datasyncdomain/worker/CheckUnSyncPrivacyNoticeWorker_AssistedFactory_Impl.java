/*
 * Implements the CheckUnSyncPrivacyNoticeWorker assisted factory by forwarding create(context,
 * params) to a CheckUnSyncPrivacyNoticeWorker_Factory, which adds the repository and dispatcher
 * from its own providers. Both static methods wrap a single new instance in an InstanceFactory, so
 * every get() on the returned provider yields that same object.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckUnSyncPrivacyNoticeWorker_AssistedFactory_Impl implements CheckUnSyncPrivacyNoticeWorker_AssistedFactory {
  private final CheckUnSyncPrivacyNoticeWorker_Factory delegateFactory;

  CheckUnSyncPrivacyNoticeWorker_AssistedFactory_Impl(
      CheckUnSyncPrivacyNoticeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckUnSyncPrivacyNoticeWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<CheckUnSyncPrivacyNoticeWorker_AssistedFactory> create(
      CheckUnSyncPrivacyNoticeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CheckUnSyncPrivacyNoticeWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<CheckUnSyncPrivacyNoticeWorker_AssistedFactory> createFactoryProvider(
      CheckUnSyncPrivacyNoticeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CheckUnSyncPrivacyNoticeWorker_AssistedFactory_Impl(delegateFactory));
  }
}
