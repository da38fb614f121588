/*
 * Builds the FieldRepository for Dagger from a FieldApi, the AgriFarmerDataBase, the Preferences
 * and a CoroutineDispatcher. The four providers stay unresolved until get(), which reads each one
 * and passes the values to the static provideFieldRepository. That method forwards the values to
 * FieldDataModule.INSTANCE and rejects a null result.
 */
package com.garderia.fielddata.di;

import com.garderia.common.domain.Preferences;
import com.garderia.database.AgriFarmerDataBase;
import com.garderia.fielddata.remote.FieldApi;
import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FieldDataModule_ProvideFieldRepositoryFactory implements Factory<FieldRepository> {
  /**
   * Held as providers rather than values, so building the factory does not build the API, the
   * database or the preferences.
   */
  private final Provider<FieldApi> apiProvider;

  private final Provider<AgriFarmerDataBase> dbProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FieldDataModule_ProvideFieldRepositoryFactory(Provider<FieldApi> apiProvider,
      Provider<AgriFarmerDataBase> dbProvider, Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FieldRepository get() {
    // The argument order matches provideFieldRepository's parameters, and each provider is called
    // once per get().
    return provideFieldRepository(apiProvider.get(), dbProvider.get(), preferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static FieldDataModule_ProvideFieldRepositoryFactory create(Provider<FieldApi> apiProvider,
      Provider<AgriFarmerDataBase> dbProvider, Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FieldDataModule_ProvideFieldRepositoryFactory(apiProvider, dbProvider, preferencesProvider, ioDispatcherProvider);
  }

  public static FieldRepository provideFieldRepository(FieldApi api, AgriFarmerDataBase db,
      Preferences preferences, CoroutineDispatcher ioDispatcher) {
    // Throws rather than return null to the caller.
    return Preconditions.checkNotNullFromProvides(FieldDataModule.INSTANCE.provideFieldRepository(api, db, preferences, ioDispatcher));
  }
}
