/*
 * Hands the Google Maps API key string to Dagger: the shared factory's get calls
 * provideGoogleMapsApiKey, which reads the key from AppModule.INSTANCE and throws rather than
 * return null.
 */
package com.garderia.agrifarm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleMapsApiKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideGoogleMapsApiKey();
  }

  public static AppModule_ProvideGoogleMapsApiKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideGoogleMapsApiKey() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGoogleMapsApiKey());
  }

  /**
   * The instance is created on the first create call, and JVM class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideGoogleMapsApiKeyFactory INSTANCE = new AppModule_ProvideGoogleMapsApiKeyFactory();
  }
}
