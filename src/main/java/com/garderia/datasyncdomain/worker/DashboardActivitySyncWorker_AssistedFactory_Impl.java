/*
 * Fulfils the DashboardActivitySyncWorker assisted factory by handing each create(context, params)
 * call to a DashboardActivitySyncWorker_Factory, which supplies the sync use case and dispatcher.
 * The static methods wrap one new implementation in an InstanceFactory, so the returned provider
 * always returns that single object.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DashboardActivitySyncWorker_AssistedFactory_Impl implements DashboardActivitySyncWorker_AssistedFactory {
  private final DashboardActivitySyncWorker_Factory delegateFactory;

  DashboardActivitySyncWorker_AssistedFactory_Impl(
      DashboardActivitySyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DashboardActivitySyncWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<DashboardActivitySyncWorker_AssistedFactory> create(
      DashboardActivitySyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DashboardActivitySyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DashboardActivitySyncWorker_AssistedFactory> createFactoryProvider(
      DashboardActivitySyncWorker_Factory delegateFactory) {
    // Identical to create except that the result is typed as dagger.internal.Provider.
    return InstanceFactory.create(new DashboardActivitySyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
