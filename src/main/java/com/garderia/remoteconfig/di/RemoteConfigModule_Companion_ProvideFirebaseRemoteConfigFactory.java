/*
 * Supplies the FirebaseRemoteConfig binding by delegating to the companion method of
 * RemoteConfigModule. The factory keeps no state, so create returns one shared instance. That
 * instance is held in a nested class that the JVM initialises on first access.
 */
package com.garderia.remoteconfig.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // Throws instead of returning when the module method yields null, so a null config is never
    // handed to an injection site.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.Companion.provideFirebaseRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigFactory INSTANCE = new RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigFactory();
  }
}
