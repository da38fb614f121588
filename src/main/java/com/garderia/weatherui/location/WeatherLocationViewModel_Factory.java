/*
 * Creates WeatherLocationViewModel instances for Dagger from six Providers. They supply current
 * location lookup, the aggregated WeatherUseCase, weather and address lookup by coordinates, the
 * login flag loader and the data sync use cases. The constructor and create only store the
 * Providers. get() resolves all six and passes them to newInstance in field order, and newInstance
 * calls the view model constructor.
 */
package com.garderia.weatherui.location;

import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase;
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase;
import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.weatherdomain.usecase.GetWeatherFromLatLngUseCase;
import com.garderia.weatherdomain.usecase.WeatherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherLocationViewModel_Factory implements Factory<WeatherLocationViewModel> {
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  /**
   * Supplies the single aggregated WeatherUseCase rather than its twelve parts, so the view model
   * takes one parameter for all weather use cases.
   */
  private final Provider<WeatherUseCase> weatherUseCaseProvider;

  private final Provider<GetWeatherFromLatLngUseCase> getWeatherFromLatLngUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  public WeatherLocationViewModel_Factory(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<GetWeatherFromLatLngUseCase> getWeatherFromLatLngUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider) {
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.weatherUseCaseProvider = weatherUseCaseProvider;
    this.getWeatherFromLatLngUseCaseProvider = getWeatherFromLatLngUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
  }

  @Override
  public WeatherLocationViewModel get() {
    // Every call resolves the six Providers in field order and builds a new view model. The
    // factory keeps no reference to what it returns. An exception from any Provider stops
    // construction.
    return newInstance(getCurrentLocationUseCaseProvider.get(), weatherUseCaseProvider.get(), getWeatherFromLatLngUseCaseProvider.get(), getAddressFromLatLngUseCaseProvider.get(), loadFlagLoginUseCaseProvider.get(), dataSyncUseCasesProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static WeatherLocationViewModel_Factory create(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<GetWeatherFromLatLngUseCase> getWeatherFromLatLngUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider) {
    return new WeatherLocationViewModel_Factory(getCurrentLocationUseCaseProvider, weatherUseCaseProvider, getWeatherFromLatLngUseCaseProvider, getAddressFromLatLngUseCaseProvider, loadFlagLoginUseCaseProvider, dataSyncUseCasesProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies. Parameter order matches the fields
   * and must match the WeatherLocationViewModel constructor, and because all six types differ, a
   * mismatch fails to compile.
   */
  public static WeatherLocationViewModel newInstance(
      GetCurrentLocationUseCase getCurrentLocationUseCase, WeatherUseCase weatherUseCase,
      GetWeatherFromLatLngUseCase getWeatherFromLatLngUseCase,
      GetAddressFromLatLngUseCase getAddressFromLatLngUseCase,
      LoadFlagLoginUseCase loadFlagLoginUseCase, DataSyncUseCases dataSyncUseCases) {
    return new WeatherLocationViewModel(getCurrentLocationUseCase, weatherUseCase, getWeatherFromLatLngUseCase, getAddressFromLatLngUseCase, loadFlagLoginUseCase, dataSyncUseCases);
  }
}
