/*
 * Supplies UserRepository to Dagger from seven dependencies: the user API, image use cases, a
 * data-clearing use case, two preference stores, an IO dispatcher and an analytics helper. The
 * constructor and create() only keep the providers. get() resolves all seven and hands them to
 * UserDataModule.provideUserRepository, whose result is checked for null before it is returned.
 */
package com.garderia.userdata.di;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.domain.DataStorePreferences;
import com.garderia.common.domain.Preferences;
import com.garderia.filedomain.usecase.ImageUseCases;
import com.garderia.userdata.remote.UserApi;
import com.garderia.userdomain.repository.UserRepository;
import com.garderia.userdomain.usecase.ClearUserDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserDataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ImageUseCases> imageUseCasesProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DataStorePreferences> dataStorePreferencesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Each provider is stored as given and is not resolved here, so no dependency is created until
   * get() runs.
   */
  public UserDataModule_ProvideUserRepositoryFactory(Provider<UserApi> userApiProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataStorePreferences> dataStorePreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.userApiProvider = userApiProvider;
    this.imageUseCasesProvider = imageUseCasesProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public UserRepository get() {
    // Every get() resolves all seven providers in parameter order and calls the module again, so
    // this class caches nothing and each call yields the module's fresh result.
    return provideUserRepository(userApiProvider.get(), imageUseCasesProvider.get(), clearUserDataUseCaseProvider.get(), preferencesProvider.get(), ioDispatcherProvider.get(), dataStorePreferencesProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It makes no checks on the providers, so a
   * null provider only fails when get() calls it.
   */
  public static UserDataModule_ProvideUserRepositoryFactory create(
      Provider<UserApi> userApiProvider, Provider<ImageUseCases> imageUseCasesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataStorePreferences> dataStorePreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new UserDataModule_ProvideUserRepositoryFactory(userApiProvider, imageUseCasesProvider, clearUserDataUseCaseProvider, preferencesProvider, ioDispatcherProvider, dataStorePreferencesProvider, analyticsHelperProvider);
  }

  /**
   * Callers that already hold resolved values can call this directly to skip the providers, and it
   * still applies the same null check that get() relies on.
   */
  public static UserRepository provideUserRepository(UserApi userApi, ImageUseCases imageUseCases,
      ClearUserDataUseCase clearUserDataUseCase, Preferences preferences,
      CoroutineDispatcher ioDispatcher, DataStorePreferences dataStorePreferences,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(UserDataModule.INSTANCE.provideUserRepository(userApi, imageUseCases, clearUserDataUseCase, preferences, ioDispatcher, dataStorePreferences, analyticsHelper));
  }
}
