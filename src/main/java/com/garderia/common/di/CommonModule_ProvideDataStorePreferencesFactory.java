/*
 * Wraps a DataStore<Preferences> as the app's DataStorePreferences for Dagger: on each get(), the
 * provided store is passed to CommonModule.INSTANCE's provision method.
 */
package com.garderia.common.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.garderia.common.domain.DataStorePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDataStorePreferencesFactory implements Factory<DataStorePreferences> {
  /**
   * Supplies the underlying store, which is requested again on every get() rather than held by the
   * factory.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public CommonModule_ProvideDataStorePreferencesFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStorePreferences get() {
    return provideDataStorePreferences(dataStoreProvider.get());
  }

  public static CommonModule_ProvideDataStorePreferencesFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CommonModule_ProvideDataStorePreferencesFactory(dataStoreProvider);
  }

  public static DataStorePreferences provideDataStorePreferences(
      DataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module method returns null, because this binding does not
    // allow null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideDataStorePreferences(dataStore));
  }
}
