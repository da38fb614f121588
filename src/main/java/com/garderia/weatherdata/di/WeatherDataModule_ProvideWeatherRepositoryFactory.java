/*
 * Supplies WeatherRepository to Dagger. It resolves four providers (weather API, database,
 * preferences and an I/O coroutine dispatcher) and hands the results to WeatherDataModule's
 * provider method. That module is reached through its INSTANCE field, and the returned repository
 * passes a non-null check before Dagger gets it.
 */
package com.garderia.weatherdata.di;

import com.garderia.common.domain.Preferences;
import com.garderia.database.AgriFarmerDataBase;
import com.garderia.weatherdata.remote.WeatherApi;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WeatherDataModule_ProvideWeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final Provider<WeatherApi> apiProvider;

  private final Provider<AgriFarmerDataBase> dbProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WeatherDataModule_ProvideWeatherRepositoryFactory(Provider<WeatherApi> apiProvider,
      Provider<AgriFarmerDataBase> dbProvider, Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The constructor only stores the providers; none is called until get() runs.
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WeatherRepository get() {
    // Every call resolves all four providers and calls the module method again. Any reuse of one
    // repository therefore comes from the scope Dagger applies around this factory, not from the
    // factory.
    return provideWeatherRepository(apiProvider.get(), dbProvider.get(), preferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static WeatherDataModule_ProvideWeatherRepositoryFactory create(
      Provider<WeatherApi> apiProvider, Provider<AgriFarmerDataBase> dbProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Returns a new factory each time, holding the four providers given here.
    return new WeatherDataModule_ProvideWeatherRepositoryFactory(apiProvider, dbProvider, preferencesProvider, ioDispatcherProvider);
  }

  public static WeatherRepository provideWeatherRepository(WeatherApi api,
      AgriFarmerDataBase db, Preferences preferences, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing repository fails at injection time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(WeatherDataModule.INSTANCE.provideWeatherRepository(api, db, preferences, ioDispatcher));
  }
}
