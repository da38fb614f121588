/*
 * Builds WeatherFollowListViewModel from four Providers. The constructor and create() only keep
 * them. get() resolves each one and passes the four values, in constructor order, to
 * newInstance(), the only place that calls the view model constructor.
 */
package com.garderia.weatherui.weatherfollowlist;

import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase;
import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.weatherdomain.usecase.WeatherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherFollowListViewModel_Factory implements Factory<WeatherFollowListViewModel> {
  /**
   * Providers are kept instead of values so that dependencies are looked up anew on each get().
   * Whether instances are shared depends on each Provider's own scoping.
   */
  private final Provider<WeatherUseCase> weatherUseCaseProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  /**
   * There are no null checks here, so a null Provider surfaces as a NullPointerException in get().
   */
  public WeatherFollowListViewModel_Factory(Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider) {
    this.weatherUseCaseProvider = weatherUseCaseProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
  }

  /**
   * Each call returns a new view model. The four lookups run left to right, so a failure stops the
   * later ones and no instance is made.
   */
  @Override
  public WeatherFollowListViewModel get() {
    return newInstance(weatherUseCaseProvider.get(), loadFlagLoginUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), dataSyncUseCasesProvider.get());
  }

  public static WeatherFollowListViewModel_Factory create(
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider) {
    return new WeatherFollowListViewModel_Factory(weatherUseCaseProvider, loadFlagLoginUseCaseProvider, getCurrentLocationUseCaseProvider, dataSyncUseCasesProvider);
  }

  /**
   * Arguments map by position to the view model constructor, so its parameter list, this method,
   * get() and the fields must change together.
   */
  public static WeatherFollowListViewModel newInstance(WeatherUseCase weatherUseCase,
      LoadFlagLoginUseCase loadFlagLoginUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase, DataSyncUseCases dataSyncUseCases) {
    return new WeatherFollowListViewModel(weatherUseCase, loadFlagLoginUseCase, getCurrentLocationUseCase, dataSyncUseCases);
  }
}
