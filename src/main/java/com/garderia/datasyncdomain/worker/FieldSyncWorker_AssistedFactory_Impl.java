/*
 * Implements the FieldSyncWorker assisted factory by passing create(context, params) through to
 * FieldSyncWorker_Factory, which fills in the field repository and dispatcher. The static methods
 * wrap one new instance in an InstanceFactory, so the resulting provider always hands out that
 * instance.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FieldSyncWorker_AssistedFactory_Impl implements FieldSyncWorker_AssistedFactory {
  private final FieldSyncWorker_Factory delegateFactory;

  FieldSyncWorker_AssistedFactory_Impl(FieldSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FieldSyncWorker create(Context context, WorkerParameters params) {
    // Each call builds a new worker. Only this assisted factory object is shared.
    return delegateFactory.get(context, params);
  }

  public static Provider<FieldSyncWorker_AssistedFactory> create(
      FieldSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FieldSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FieldSyncWorker_AssistedFactory> createFactoryProvider(
      FieldSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FieldSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
