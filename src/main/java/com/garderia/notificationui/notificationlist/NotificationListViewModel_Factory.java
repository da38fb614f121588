/*
 * Builds NotificationListViewModel objects for Dagger from eight Providers, one per constructor
 * argument. Control runs get, then newInstance, then the constructor, with the arguments passed in
 * the order the constructor declares. create and the public constructor are equivalent ways to
 * build the factory. newInstance lets code that already holds the dependencies skip the providers.
 * The factory keeps no state beyond the providers, so one instance can serve any number of get
 * calls.
 */
package com.garderia.notificationui.notificationlist;

import androidx.lifecycle.SavedStateHandle;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.util.NetworkMonitor;
import com.garderia.fielddomain.usecase.FieldUseCases;
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase;
import com.garderia.notificationdomain.usecase.NotificationUseCases;
import com.garderia.weatherdomain.usecase.WeatherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  /**
   * Each Provider is queried again on every get, so whether a dependency is shared or freshly
   * built is decided by how it is bound in the graph, not by this factory.
   */
  private final Provider<NotificationUseCases> notificationUseCasesProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider;

  private final Provider<WeatherUseCase> weatherUseCaseProvider;

  private final Provider<FieldUseCases> fieldUseCaseProvider;

  /**
   * Typed only as CoroutineDispatcher, so which dispatcher the view model gets for its IO work is
   * fixed by the graph's binding.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Gives the view model being created its SavedStateHandle, the AndroidX channel through which
   * navigation arguments and saved state reach it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public NotificationListViewModel_Factory(
      Provider<NotificationUseCases> notificationUseCasesProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<FieldUseCases> fieldUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.notificationUseCasesProvider = notificationUseCasesProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.getCountryByIdUseCaseProvider = getCountryByIdUseCaseProvider;
    this.weatherUseCaseProvider = weatherUseCaseProvider;
    this.fieldUseCaseProvider = fieldUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Resolves all eight providers, left to right, before the constructor runs. If any provider
    // throws, the exception propagates and no view model is returned.
    return newInstance(notificationUseCasesProvider.get(), networkMonitorProvider.get(), getCountryByIdUseCaseProvider.get(), weatherUseCaseProvider.get(), fieldUseCaseProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers build the factory without naming the
   * class's constructor.
   */
  public static NotificationListViewModel_Factory create(
      Provider<NotificationUseCases> notificationUseCasesProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<FieldUseCases> fieldUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new NotificationListViewModel_Factory(notificationUseCasesProvider, networkMonitorProvider, getCountryByIdUseCaseProvider, weatherUseCaseProvider, fieldUseCaseProvider, ioDispatcherProvider, savedStateHandleProvider, analyticsHelperProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks, for callers that already hold
   * all eight dependencies, such as tests.
   */
  public static NotificationListViewModel newInstance(NotificationUseCases notificationUseCases,
      NetworkMonitor networkMonitor, GetCountryByIdUseCase getCountryByIdUseCase,
      WeatherUseCase weatherUseCase, FieldUseCases fieldUseCases,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle,
      AnalyticsHelper analyticsHelper) {
    return new NotificationListViewModel(notificationUseCases, networkMonitor, getCountryByIdUseCase, weatherUseCase, fieldUseCases, ioDispatcher, savedStateHandle, analyticsHelper);
  }
}
