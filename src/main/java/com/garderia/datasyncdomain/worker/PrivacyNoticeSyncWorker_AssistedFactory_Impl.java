/*
 * Implements the PrivacyNoticeSyncWorker assisted factory by forwarding create(context, params) to
 * PrivacyNoticeSyncWorker_Factory, which supplies the remaining dependencies. Each static method
 * wraps one new implementation in an InstanceFactory, so every get() on the returned provider
 * gives back that same object.
 */
package com.garderia.datasyncdomain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PrivacyNoticeSyncWorker_AssistedFactory_Impl implements PrivacyNoticeSyncWorker_AssistedFactory {
  private final PrivacyNoticeSyncWorker_Factory delegateFactory;

  PrivacyNoticeSyncWorker_AssistedFactory_Impl(PrivacyNoticeSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrivacyNoticeSyncWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<PrivacyNoticeSyncWorker_AssistedFactory> create(
      PrivacyNoticeSyncWorker_Factory delegateFactory) {
    // The delegate factory is stored as given, so its providers are resolved later, at each create
    // call, not at this point.
    return InstanceFactory.create(new PrivacyNoticeSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PrivacyNoticeSyncWorker_AssistedFactory> createFactoryProvider(
      PrivacyNoticeSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrivacyNoticeSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
