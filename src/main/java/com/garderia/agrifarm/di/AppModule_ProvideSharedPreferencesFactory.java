/*
 * Exposes the AppModule binding to Dagger in two forms: get() for use inside the graph through the
 * Application provider, and the static provideSharedPreferences for callers that already hold an
 * Application.
 */
package com.garderia.agrifarm.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the "shared_pref" SharedPreferences from an Application provider; each get() asks the
 * provider again and calls the module again.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideSharedPreferencesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(appProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(appProvider);
  }

  /**
   * A null result from AppModule throws here instead of entering the graph.
   */
  public static SharedPreferences provideSharedPreferences(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreferences(app));
  }
}
