/*
 * Hands the backend API key string to Dagger: the factory's get delegates to the static
 * provideBackendApiKey, and create always returns one shared instance.
 */
package com.garderia.agrifarm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBackendApiKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBackendApiKey();
  }

  public static AppModule_ProvideBackendApiKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBackendApiKey() {
    // checkNotNullFromProvides throws if AppModule returns null, so consumers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBackendApiKey());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideBackendApiKeyFactory INSTANCE = new AppModule_ProvideBackendApiKeyFactory();
  }
}
