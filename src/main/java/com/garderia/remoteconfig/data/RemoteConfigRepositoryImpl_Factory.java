/*
 * Produces RemoteConfigRepositoryImpl objects for Dagger. get() pulls a FirebaseRemoteConfig from
 * the stored provider and passes it to newInstance, which calls the constructor directly. create
 * only wraps a provider in a new factory. Callers that already hold a FirebaseRemoteConfig can
 * call newInstance alone.
 */
package com.garderia.remoteconfig.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigRepositoryImpl_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigRepositoryImpl_Factory(remoteConfigProvider);
  }

  public static RemoteConfigRepositoryImpl newInstance(FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigRepositoryImpl(remoteConfig);
  }
}
