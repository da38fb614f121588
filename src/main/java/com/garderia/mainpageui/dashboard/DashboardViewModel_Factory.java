/*
 * Builds DashboardViewModel for Dagger from nine dependency providers. They cover the main-page,
 * field, activity, weather, data-sync and diagnosis use cases, plus a network monitor and an
 * analytics helper. The constructor and create only store the providers, and no dependency is
 * resolved until get() runs. get() then resolves all nine in a fixed order and hands them to
 * newInstance. Each get() call yields a separate view model instance.
 */
package com.garderia.mainpageui.dashboard;

import com.garderia.activitydomain.usecase.ActivityUseCases;
import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.util.NetworkMonitor;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.diagnosisdomain.usecase.GetDiagnosisLogHistoryUseCase;
import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCase;
import com.garderia.fielddomain.usecase.FieldUseCases;
import com.garderia.mainpagedomain.usecase.MainPageUseCases;
import com.garderia.weatherdomain.usecase.WeatherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Held as providers rather than values so that resolving them is put off until get().
   */
  private final Provider<MainPageUseCases> mainPageUseCasesProvider;

  private final Provider<FieldUseCases> fieldUseCasesProvider;

  private final Provider<ActivityUseCases> activityUseCasesProvider;

  private final Provider<WeatherUseCase> weatherUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  private final Provider<GetDiagnosisLogHistoryUseCase> diagnosisLogHistoryUseCaseProvider;

  private final Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The parameter order here, in create and in newInstance is the same nine-slot sequence. Adding
   * a dependency means extending all three, and the get() call, together.
   */
  public DashboardViewModel_Factory(Provider<MainPageUseCases> mainPageUseCasesProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<ActivityUseCases> activityUseCasesProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<GetDiagnosisLogHistoryUseCase> diagnosisLogHistoryUseCaseProvider,
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.mainPageUseCasesProvider = mainPageUseCasesProvider;
    this.fieldUseCasesProvider = fieldUseCasesProvider;
    this.activityUseCasesProvider = activityUseCasesProvider;
    this.weatherUseCaseProvider = weatherUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.diagnosisLogHistoryUseCaseProvider = diagnosisLogHistoryUseCaseProvider;
    this.getDiseaseInsectDiagnosisInfoUseCaseProvider = getDiseaseInsectDiagnosisInfoUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Resolves all nine providers in declaration order on every call. If any provider throws, no
    // view model is built and the exception reaches the caller. With nine positional arguments,
    // the two diagnosis use cases sit sixth and seventh and must stay in the order newInstance
    // declares them.
    return newInstance(mainPageUseCasesProvider.get(), fieldUseCasesProvider.get(), activityUseCasesProvider.get(), weatherUseCaseProvider.get(), dataSyncUseCasesProvider.get(), diagnosisLogHistoryUseCaseProvider.get(), getDiseaseInsectDiagnosisInfoUseCaseProvider.get(), networkMonitorProvider.get(), analyticsHelperProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<MainPageUseCases> mainPageUseCasesProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<ActivityUseCases> activityUseCasesProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<GetDiagnosisLogHistoryUseCase> diagnosisLogHistoryUseCaseProvider,
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Does the same as calling the constructor, offered as a static entry point that mirrors its
    // argument list.
    return new DashboardViewModel_Factory(mainPageUseCasesProvider, fieldUseCasesProvider, activityUseCasesProvider, weatherUseCaseProvider, dataSyncUseCasesProvider, diagnosisLogHistoryUseCaseProvider, getDiseaseInsectDiagnosisInfoUseCaseProvider, networkMonitorProvider, analyticsHelperProvider);
  }

  public static DashboardViewModel newInstance(MainPageUseCases mainPageUseCases,
      FieldUseCases fieldUseCases, ActivityUseCases activityUseCases, WeatherUseCase weatherUseCase,
      DataSyncUseCases dataSyncUseCases, GetDiagnosisLogHistoryUseCase diagnosisLogHistoryUseCase,
      GetDiseaseInsectDiagnosisInfoUseCase getDiseaseInsectDiagnosisInfoUseCase, NetworkMonitor networkMonitor,
      AnalyticsHelper analyticsHelper) {
    // Passes the arguments straight through with no null checks, so a null from any provider
    // reaches the DashboardViewModel constructor unchanged.
    return new DashboardViewModel(mainPageUseCases, fieldUseCases, activityUseCases, weatherUseCase, dataSyncUseCases, diagnosisLogHistoryUseCase, getDiseaseInsectDiagnosisInfoUseCase, networkMonitor, analyticsHelper);
  }
}
