/*
 * Supplies the user DataStore<Preferences> to Dagger: get() takes the application Context from its
 * provider and passes it to CommonBindsModule.Companion's provision method, which rejects a null
 * result.
 */
package com.garderia.common.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBindsModule_Companion_ProvideUserDataStorePreferencesFactory implements Factory<DataStore<Preferences>> {
  /**
   * The Context is fetched inside get() rather than in the constructor, so creating the factory
   * does not resolve it.
   */
  private final Provider<Context> applicationContextProvider;

  public CommonBindsModule_Companion_ProvideUserDataStorePreferencesFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideUserDataStorePreferences(applicationContextProvider.get());
  }

  public static CommonBindsModule_Companion_ProvideUserDataStorePreferencesFactory create(
      Provider<Context> applicationContextProvider) {
    return new CommonBindsModule_Companion_ProvideUserDataStorePreferencesFactory(applicationContextProvider);
  }

  public static DataStore<Preferences> provideUserDataStorePreferences(
      Context applicationContext) {
    // A null store from the module method is turned into a NullPointerException here instead of
    // reaching any caller.
    return Preconditions.checkNotNullFromProvides(CommonBindsModule.Companion.provideUserDataStorePreferences(applicationContext));
  }
}
