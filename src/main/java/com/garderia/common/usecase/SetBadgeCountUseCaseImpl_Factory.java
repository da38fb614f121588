/*
 * Builds a SetBadgeCountUseCaseImpl by constructor around a DataStorePreferences drawn from the
 * held provider on each get().
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.DataStorePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBadgeCountUseCaseImpl_Factory implements Factory<SetBadgeCountUseCaseImpl> {
  /**
   * Resolved lazily: the provider is asked only when get() runs, and again on every call.
   */
  private final Provider<DataStorePreferences> dataStorePreferencesProvider;

  public SetBadgeCountUseCaseImpl_Factory(
      Provider<DataStorePreferences> dataStorePreferencesProvider) {
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
  }

  @Override
  public SetBadgeCountUseCaseImpl get() {
    return newInstance(dataStorePreferencesProvider.get());
  }

  public static SetBadgeCountUseCaseImpl_Factory create(
      Provider<DataStorePreferences> dataStorePreferencesProvider) {
    return new SetBadgeCountUseCaseImpl_Factory(dataStorePreferencesProvider);
  }

  /**
   * Lets a caller with a DataStorePreferences build the use case without a factory.
   */
  public static SetBadgeCountUseCaseImpl newInstance(DataStorePreferences dataStorePreferences) {
    return new SetBadgeCountUseCaseImpl(dataStorePreferences);
  }
}
