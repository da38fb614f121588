/*
 * Supplies PrivacyRepository to Dagger by resolving four providers (the privacy API, the database,
 * preferences and an IO dispatcher) and passing them to UserDataModule.providePrivacyRepository.
 * create() only stores the providers and nothing is resolved until get() is called, while
 * providePrivacyRepository can also be called directly with values that are already resolved.
 */
package com.garderia.userdata.di;

import com.garderia.common.domain.Preferences;
import com.garderia.database.AgriFarmerDataBase;
import com.garderia.userdata.remote.PrivacyNoticeApi;
import com.garderia.userdomain.repository.PrivacyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserDataModule_ProvidePrivacyRepositoryFactory implements Factory<PrivacyRepository> {
  private final Provider<PrivacyNoticeApi> apiProvider;

  private final Provider<AgriFarmerDataBase> dbProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserDataModule_ProvidePrivacyRepositoryFactory(Provider<PrivacyNoticeApi> apiProvider,
      Provider<AgriFarmerDataBase> dbProvider, Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PrivacyRepository get() {
    // The providers are resolved left to right in the order of the module method's parameters, and
    // no result is cached, so each get() returns whatever the module method builds on that call.
    return providePrivacyRepository(apiProvider.get(), dbProvider.get(), preferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static UserDataModule_ProvidePrivacyRepositoryFactory create(
      Provider<PrivacyNoticeApi> apiProvider, Provider<AgriFarmerDataBase> dbProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserDataModule_ProvidePrivacyRepositoryFactory(apiProvider, dbProvider, preferencesProvider, ioDispatcherProvider);
  }

  public static PrivacyRepository providePrivacyRepository(PrivacyNoticeApi api,
      AgriFarmerDataBase db, Preferences preferences, CoroutineDispatcher ioDispatcher) {
    // A null returned by the module method becomes a NullPointerException here instead of reaching
    // the repository's users.
    return Preconditions.checkNotNullFromProvides(UserDataModule.INSTANCE.providePrivacyRepository(api, db, preferences, ioDispatcher));
  }
}
