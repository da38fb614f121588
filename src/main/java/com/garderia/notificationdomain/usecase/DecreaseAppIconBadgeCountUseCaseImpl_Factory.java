/*
 * Supplies DecreaseAppIconBadgeCountUseCaseImpl instances to Dagger, pairing an
 * UpdateAppIconBadgeCountUseCase with DataStorePreferences. The providers are stored at
 * construction and only read inside get(), so neither dependency is resolved until an instance is
 * actually requested.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.common.domain.DataStorePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DecreaseAppIconBadgeCountUseCaseImpl_Factory implements Factory<DecreaseAppIconBadgeCountUseCaseImpl> {
  private final Provider<UpdateAppIconBadgeCountUseCase> updateAppIconBadgeCountUseCaseProvider;

  private final Provider<DataStorePreferences> dataStorePreferencesProvider;

  public DecreaseAppIconBadgeCountUseCaseImpl_Factory(
      Provider<UpdateAppIconBadgeCountUseCase> updateAppIconBadgeCountUseCaseProvider,
      Provider<DataStorePreferences> dataStorePreferencesProvider) {
    this.updateAppIconBadgeCountUseCaseProvider = updateAppIconBadgeCountUseCaseProvider;
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
  }

  @Override
  public DecreaseAppIconBadgeCountUseCaseImpl get() {
    // Each call resolves the updater before the preferences and returns a new object built by
    // newInstance.
    return newInstance(updateAppIconBadgeCountUseCaseProvider.get(), dataStorePreferencesProvider.get());
  }

  // Static equivalent of the constructor. The providers are held as given, so a null one only
  // fails later, when get() dereferences it.
  public static DecreaseAppIconBadgeCountUseCaseImpl_Factory create(
      Provider<UpdateAppIconBadgeCountUseCase> updateAppIconBadgeCountUseCaseProvider,
      Provider<DataStorePreferences> dataStorePreferencesProvider) {
    return new DecreaseAppIconBadgeCountUseCaseImpl_Factory(updateAppIconBadgeCountUseCaseProvider, dataStorePreferencesProvider);
  }

  public static DecreaseAppIconBadgeCountUseCaseImpl newInstance(
      UpdateAppIconBadgeCountUseCase updateAppIconBadgeCountUseCase,
      DataStorePreferences dataStorePreferences) {
    return new DecreaseAppIconBadgeCountUseCaseImpl(updateAppIconBadgeCountUseCase, dataStorePreferences);
  }
}
