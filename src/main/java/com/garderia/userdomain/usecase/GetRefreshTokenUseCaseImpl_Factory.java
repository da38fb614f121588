/*
 * Builds GetRefreshTokenUseCaseImpl from a DataStorePreferences, a ClearUserDataUseCase and a
 * LoadFlagLoginUseCase. The factory only stores the three providers; get() resolves them in that
 * order and passes the results to newInstance, which calls the constructor with the same argument
 * order.
 */
package com.garderia.userdomain.usecase;

import com.garderia.common.domain.DataStorePreferences;
import com.garderia.common.usecase.LoadFlagLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRefreshTokenUseCaseImpl_Factory implements Factory<GetRefreshTokenUseCaseImpl> {
  /**
   * DataStorePreferences, not the Preferences type that the clear and delete factories inject.
   */
  private final Provider<DataStorePreferences> dataStorePreferencesProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  public GetRefreshTokenUseCaseImpl_Factory(
      Provider<DataStorePreferences> dataStorePreferencesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
  }

  @Override
  public GetRefreshTokenUseCaseImpl get() {
    // All three providers are called on each get(), so two calls give two separate
    // GetRefreshTokenUseCaseImpl objects; if one provider throws, the later ones are skipped.
    return newInstance(dataStorePreferencesProvider.get(), clearUserDataUseCaseProvider.get(), loadFlagLoginUseCaseProvider.get());
  }

  public static GetRefreshTokenUseCaseImpl_Factory create(
      Provider<DataStorePreferences> dataStorePreferencesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    return new GetRefreshTokenUseCaseImpl_Factory(dataStorePreferencesProvider, clearUserDataUseCaseProvider, loadFlagLoginUseCaseProvider);
  }

  /**
   * Usable directly with resolved dependencies, bypassing the providers.
   */
  public static GetRefreshTokenUseCaseImpl newInstance(DataStorePreferences dataStorePreferences,
      ClearUserDataUseCase clearUserDataUseCase, LoadFlagLoginUseCase loadFlagLoginUseCase) {
    return new GetRefreshTokenUseCaseImpl(dataStorePreferences, clearUserDataUseCase, loadFlagLoginUseCase);
  }
}
