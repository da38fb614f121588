/*
 * Builds the Preferences object for Dagger from SharedPreferences: get resolves the injected
 * SharedPreferences provider, then passes the result to AppModule.INSTANCE through
 * providePreferences, which rejects a null return.
 */
package com.garderia.agrifarm.di;

import android.content.SharedPreferences;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Preferences get() {
    // The provider is queried on each get call rather than in the constructor, so
    // SharedPreferences is obtained only when Preferences is actually requested.
    return providePreferences(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePreferencesFactory(sharedPreferencesProvider);
  }

  public static Preferences providePreferences(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferences(sharedPreferences));
  }
}
