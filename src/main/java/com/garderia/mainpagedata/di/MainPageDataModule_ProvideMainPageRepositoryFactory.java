/*
 * Supplies MainPageRepository to Dagger. get() resolves four dependencies (the MainPageApi,
 * Preferences, the AgriFarmerDataBase and a CoroutineDispatcher) from their providers and passes
 * them to MainPageDataModule.INSTANCE.provideMainPageRepository, and the result is null-checked
 * before it is returned. The factory keeps no instance of its own, so whether repeated get() calls
 * share one repository depends on the module and on how the providers are scoped.
 */
package com.garderia.mainpagedata.di;

import com.garderia.common.domain.Preferences;
import com.garderia.database.AgriFarmerDataBase;
import com.garderia.mainpagedata.remote.MainPageApi;
import com.garderia.mainpagedomain.repository.MainPageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainPageDataModule_ProvideMainPageRepositoryFactory implements Factory<MainPageRepository> {
  private final Provider<MainPageApi> mainPageApiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AgriFarmerDataBase> dbProvider;

  /**
   * Supplies the dispatcher passed to the module along with the other three dependencies; the
   * provider decides which dispatcher it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MainPageDataModule_ProvideMainPageRepositoryFactory(
      Provider<MainPageApi> mainPageApiProvider, Provider<Preferences> preferencesProvider,
      Provider<AgriFarmerDataBase> dbProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mainPageApiProvider = mainPageApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.dbProvider = dbProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MainPageRepository get() {
    // Providers are read left to right in argument order, so if an earlier provider throws, the
    // later ones are never called.
    return provideMainPageRepository(mainPageApiProvider.get(), preferencesProvider.get(), dbProvider.get(), ioDispatcherProvider.get());
  }

  public static MainPageDataModule_ProvideMainPageRepositoryFactory create(
      Provider<MainPageApi> mainPageApiProvider, Provider<Preferences> preferencesProvider,
      Provider<AgriFarmerDataBase> dbProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainPageDataModule_ProvideMainPageRepositoryFactory(mainPageApiProvider, preferencesProvider, dbProvider, ioDispatcherProvider);
  }

  public static MainPageRepository provideMainPageRepository(MainPageApi mainPageApi,
      Preferences preferences, AgriFarmerDataBase db, CoroutineDispatcher ioDispatcher) {
    // A null from the module raises an exception here rather than reaching code that injects the
    // repository.
    return Preconditions.checkNotNullFromProvides(MainPageDataModule.INSTANCE.provideMainPageRepository(mainPageApi, preferences, db, ioDispatcher));
  }
}
