/*
 * Builds TimeLineViewModel instances for Dagger. It keeps one Provider for each of the eight
 * constructor dependencies and resolves them only when get is called. create wraps the providers
 * in a new factory. get pulls one value from each provider and passes them to newInstance, which
 * calls the TimeLineViewModel constructor directly. The factory stores no view model, so each get
 * call returns a new one; whether the dependencies are shared depends on what the providers
 * return.
 */
package com.garderia.activityui.timeline;

import com.garderia.activitydomain.usecase.ActivityUseCases;
import com.garderia.activitydomain.usecase.DailyUseCase;
import com.garderia.activitydomain.usecase.MonthlyUseCase;
import com.garderia.activitydomain.utils.CalendarUiUtils;
import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.fielddomain.usecase.FieldUseCases;
import com.garderia.weatherdomain.usecase.WeatherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLineViewModel_Factory implements Factory<TimeLineViewModel> {
  /**
   * Providers are stored unresolved and none is called until get runs, so creating the factory
   * builds no dependency.
   */
  private final Provider<DailyUseCase> dailyUseCaseProvider;

  private final Provider<MonthlyUseCase> monthlyUseCaseProvider;

  private final Provider<CalendarUiUtils> calendarUiUtilsProvider;

  private final Provider<ActivityUseCases> activityUseCasesProvider;

  private final Provider<FieldUseCases> fieldUseCasesProvider;

  private final Provider<WeatherUseCase> weatherUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TimeLineViewModel_Factory(Provider<DailyUseCase> dailyUseCaseProvider,
      Provider<MonthlyUseCase> monthlyUseCaseProvider,
      Provider<CalendarUiUtils> calendarUiUtilsProvider,
      Provider<ActivityUseCases> activityUseCasesProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dailyUseCaseProvider = dailyUseCaseProvider;
    this.monthlyUseCaseProvider = monthlyUseCaseProvider;
    this.calendarUiUtilsProvider = calendarUiUtilsProvider;
    this.activityUseCasesProvider = activityUseCasesProvider;
    this.fieldUseCasesProvider = fieldUseCasesProvider;
    this.weatherUseCaseProvider = weatherUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Resolves the providers left to right in constructor order, from daily through analytics. If
   * any provider throws, the exception propagates and no view model is built, although the
   * providers before it have already run.
   */
  @Override
  public TimeLineViewModel get() {
    return newInstance(dailyUseCaseProvider.get(), monthlyUseCaseProvider.get(), calendarUiUtilsProvider.get(), activityUseCasesProvider.get(), fieldUseCasesProvider.get(), weatherUseCaseProvider.get(), dataSyncUseCasesProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor. Every Provider argument has a distinct type argument,
   * so swapping two of them fails to compile rather than wiring the wrong dependency.
   */
  public static TimeLineViewModel_Factory create(Provider<DailyUseCase> dailyUseCaseProvider,
      Provider<MonthlyUseCase> monthlyUseCaseProvider,
      Provider<CalendarUiUtils> calendarUiUtilsProvider,
      Provider<ActivityUseCases> activityUseCasesProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TimeLineViewModel_Factory(dailyUseCaseProvider, monthlyUseCaseProvider, calendarUiUtilsProvider, activityUseCasesProvider, fieldUseCasesProvider, weatherUseCaseProvider, dataSyncUseCasesProvider, analyticsHelperProvider);
  }

  /**
   * Takes already-resolved values, so a caller can build the view model without any providers. get
   * also goes through this method, which keeps construction in one place.
   */
  public static TimeLineViewModel newInstance(DailyUseCase dailyUseCase,
      MonthlyUseCase monthlyUseCase, CalendarUiUtils calendarUiUtils,
      ActivityUseCases activityUseCases, FieldUseCases fieldUseCases,
      WeatherUseCase weatherUseCase, DataSyncUseCases dataSyncUseCases,
      AnalyticsHelper analyticsHelper) {
    return new TimeLineViewModel(dailyUseCase, monthlyUseCase, calendarUiUtils, activityUseCases, fieldUseCases, weatherUseCase, dataSyncUseCases, analyticsHelper);
  }
}
