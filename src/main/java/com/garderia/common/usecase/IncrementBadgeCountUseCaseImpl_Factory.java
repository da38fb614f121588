/*
 * Builds an IncrementBadgeCountUseCaseImpl by constructor around a DataStorePreferences, the same
 * dependency the badge-count get and set factories here take.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.DataStorePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncrementBadgeCountUseCaseImpl_Factory implements Factory<IncrementBadgeCountUseCaseImpl> {
  /**
   * Held as a provider so the DataStorePreferences is resolved at each get() rather than at
   * factory creation.
   */
  private final Provider<DataStorePreferences> dataStorePreferencesProvider;

  public IncrementBadgeCountUseCaseImpl_Factory(
      Provider<DataStorePreferences> dataStorePreferencesProvider) {
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
  }

  @Override
  public IncrementBadgeCountUseCaseImpl get() {
    return newInstance(dataStorePreferencesProvider.get());
  }

  public static IncrementBadgeCountUseCaseImpl_Factory create(
      Provider<DataStorePreferences> dataStorePreferencesProvider) {
    return new IncrementBadgeCountUseCaseImpl_Factory(dataStorePreferencesProvider);
  }

  /**
   * Static path for callers that already hold a DataStorePreferences.
   */
  public static IncrementBadgeCountUseCaseImpl newInstance(
      DataStorePreferences dataStorePreferences) {
    return new IncrementBadgeCountUseCaseImpl(dataStorePreferences);
  }
}
