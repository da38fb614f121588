/*
 * Implements the MasterDataSyncWorker assisted factory: create(context, params) delegates to
 * MasterDataSyncWorker_Factory, which adds the master-data repository and dispatcher. The static
 * methods each wrap one new instance in an InstanceFactory, so the provider they return always
 * yields that one object.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MasterDataSyncWorker_AssistedFactory_Impl implements MasterDataSyncWorker_AssistedFactory {
  private final MasterDataSyncWorker_Factory delegateFactory;

  MasterDataSyncWorker_AssistedFactory_Impl(MasterDataSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MasterDataSyncWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<MasterDataSyncWorker_AssistedFactory> create(
      MasterDataSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MasterDataSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MasterDataSyncWorker_AssistedFactory> createFactoryProvider(
      MasterDataSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MasterDataSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
