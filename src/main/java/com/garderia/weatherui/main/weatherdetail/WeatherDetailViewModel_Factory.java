/*
 * Builds WeatherDetailViewModel instances for the dependency graph from nine Providers. The
 * constructor and the static create() only store the Providers, and nothing is resolved until
 * get() runs. get() asks each Provider for a value and passes all nine, in constructor order, to
 * newInstance(). newInstance() is the one place that calls the view model constructor, so callers
 * that already hold the dependencies can skip the Providers.
 */
package com.garderia.weatherui.main.weatherdetail;

import androidx.lifecycle.SavedStateHandle;

import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase;
import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.usecase.GetIntroTutorialUseCase;
import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.common.usecase.SetIntroTutorialUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.weatherdomain.usecase.WeatherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Factory so the graph can hold it as a Provider of WeatherDetailViewModel and ask for
 * instances on demand.
 */
public final class WeatherDetailViewModel_Factory implements Factory<WeatherDetailViewModel> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is fetched at every get().
   * Whether instances are shared is decided by the scoping each Provider applies.
   */
  private final Provider<WeatherUseCase> weatherUseCaseProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<GetIntroTutorialUseCase> getIntroTutorialUseCaseProvider;

  private final Provider<SetIntroTutorialUseCase> setIntroTutorialUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the Providers without checking them, so a null Provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public WeatherDetailViewModel_Factory(Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetIntroTutorialUseCase> getIntroTutorialUseCaseProvider,
      Provider<SetIntroTutorialUseCase> setIntroTutorialUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.weatherUseCaseProvider = weatherUseCaseProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.getIntroTutorialUseCaseProvider = getIntroTutorialUseCaseProvider;
    this.setIntroTutorialUseCaseProvider = setIntroTutorialUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WeatherDetailViewModel get() {
    return newInstance(weatherUseCaseProvider.get(), loadFlagLoginUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), dataSyncUseCasesProvider.get(), analyticsHelperProvider.get(), getIntroTutorialUseCaseProvider.get(), setIntroTutorialUseCaseProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain the factory without
   * naming the constructor.
   */
  public static WeatherDetailViewModel_Factory create(
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetIntroTutorialUseCase> getIntroTutorialUseCaseProvider,
      Provider<SetIntroTutorialUseCase> setIntroTutorialUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WeatherDetailViewModel_Factory(weatherUseCaseProvider, loadFlagLoginUseCaseProvider, getCurrentLocationUseCaseProvider, dataSyncUseCasesProvider, analyticsHelperProvider, getIntroTutorialUseCaseProvider, setIntroTutorialUseCaseProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  /**
   * Arguments are positional and must follow the view model constructor's parameter order. Adding
   * or reordering a constructor parameter means changing this method, get() and the fields
   * together.
   */
  public static WeatherDetailViewModel newInstance(WeatherUseCase weatherUseCase,
      LoadFlagLoginUseCase loadFlagLoginUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase, DataSyncUseCases dataSyncUseCases,
      AnalyticsHelper analyticsHelper, GetIntroTutorialUseCase getIntroTutorialUseCase,
      SetIntroTutorialUseCase setIntroTutorialUseCase, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher) {
    return new WeatherDetailViewModel(weatherUseCase, loadFlagLoginUseCase, getCurrentLocationUseCase, dataSyncUseCases, analyticsHelper, getIntroTutorialUseCase, setIntroTutorialUseCase, savedStateHandle, ioDispatcher);
  }
}
