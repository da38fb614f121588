/*
 * Builds a GetBadgeCountUseCaseImpl by constructor from a DataStorePreferences, where the
 * Preferences-based factories in this package take Preferences instead.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.DataStorePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBadgeCountUseCaseImpl_Factory implements Factory<GetBadgeCountUseCaseImpl> {
  private final Provider<DataStorePreferences> dataStorePreferencesProvider;

  public GetBadgeCountUseCaseImpl_Factory(
      Provider<DataStorePreferences> dataStorePreferencesProvider) {
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
  }

  @Override
  public GetBadgeCountUseCaseImpl get() {
    // A fresh use case is constructed on every call, around whatever DataStorePreferences the
    // provider returns at that moment.
    return newInstance(dataStorePreferencesProvider.get());
  }

  public static GetBadgeCountUseCaseImpl_Factory create(
      Provider<DataStorePreferences> dataStorePreferencesProvider) {
    return new GetBadgeCountUseCaseImpl_Factory(dataStorePreferencesProvider);
  }

  /**
   * Static so a caller with a DataStorePreferences in hand can build the use case without a
   * factory.
   */
  public static GetBadgeCountUseCaseImpl newInstance(DataStorePreferences dataStorePreferences) {
    return new GetBadgeCountUseCaseImpl(dataStorePreferences);
  }
}
