/*
 * Builds DiagnosisSummaryViewModel instances for dependency injection from six providers: two
 * diagnosis-history use cases, a user-id use case, two location use cases and an analytics helper.
 * The constructor or create stores the providers once. get then pulls one value from each provider
 * and passes them to newInstance, which calls the view model constructor. The six arguments keep
 * the same order in the constructor, create, get and newInstance, matching the view model
 * constructor, so a new dependency has to be added at the same position in all four.
 */
package com.garderia.diagnosisui.diagnosissummary;

import com.garderia.addressdomain.usecase.CheckLocationEnabledUseCase;
import com.garderia.addressdomain.usecase.TurnOnLocationUseCase;
import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.usecase.GetUserIdUseCase;
import com.garderia.diagnosisdomain.usecase.DeleteDiagnosisHistoryUseCase;
import com.garderia.diagnosisdomain.usecase.SaveDiagnosisHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisSummaryViewModel_Factory implements Factory<DiagnosisSummaryViewModel> {
  /**
   * Providers are held rather than resolved instances, so no dependency is looked up until get
   * runs.
   */
  private final Provider<DeleteDiagnosisHistoryUseCase> deleteDiagnosisHistoryUseCaseProvider;

  private final Provider<SaveDiagnosisHistoryUseCase> saveDiagnosisHistoryUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<CheckLocationEnabledUseCase> checkLocationEnabledUseCaseProvider;

  private final Provider<TurnOnLocationUseCase> turnOnLocationUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DiagnosisSummaryViewModel_Factory(
      Provider<DeleteDiagnosisHistoryUseCase> deleteDiagnosisHistoryUseCaseProvider,
      Provider<SaveDiagnosisHistoryUseCase> saveDiagnosisHistoryUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CheckLocationEnabledUseCase> checkLocationEnabledUseCaseProvider,
      Provider<TurnOnLocationUseCase> turnOnLocationUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.deleteDiagnosisHistoryUseCaseProvider = deleteDiagnosisHistoryUseCaseProvider;
    this.saveDiagnosisHistoryUseCaseProvider = saveDiagnosisHistoryUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.checkLocationEnabledUseCaseProvider = checkLocationEnabledUseCaseProvider;
    this.turnOnLocationUseCaseProvider = turnOnLocationUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DiagnosisSummaryViewModel get() {
    // Calls each provider in field order and hands the results straight on. A fresh view model is
    // built on every call, and nothing is cached here, so any reuse across screens has to come
    // from the caller or the providers' scoping.
    return newInstance(deleteDiagnosisHistoryUseCaseProvider.get(), saveDiagnosisHistoryUseCaseProvider.get(), getUserIdUseCaseProvider.get(), checkLocationEnabledUseCaseProvider.get(), turnOnLocationUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor. It performs no null checks, so a missing
   * provider shows up only when get calls it.
   */
  public static DiagnosisSummaryViewModel_Factory create(
      Provider<DeleteDiagnosisHistoryUseCase> deleteDiagnosisHistoryUseCaseProvider,
      Provider<SaveDiagnosisHistoryUseCase> saveDiagnosisHistoryUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CheckLocationEnabledUseCase> checkLocationEnabledUseCaseProvider,
      Provider<TurnOnLocationUseCase> turnOnLocationUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DiagnosisSummaryViewModel_Factory(deleteDiagnosisHistoryUseCaseProvider, saveDiagnosisHistoryUseCaseProvider, getUserIdUseCaseProvider, checkLocationEnabledUseCaseProvider, turnOnLocationUseCaseProvider, analyticsHelperProvider);
  }

  public static DiagnosisSummaryViewModel newInstance(
      DeleteDiagnosisHistoryUseCase deleteDiagnosisHistoryUseCase,
      SaveDiagnosisHistoryUseCase saveDiagnosisHistoryUseCase, GetUserIdUseCase getUserIdUseCase,
      CheckLocationEnabledUseCase checkLocationEnabledUseCase,
      TurnOnLocationUseCase turnOnLocationUseCase, AnalyticsHelper analyticsHelper) {
    // Public and static so code that already holds the six dependencies, such as a test, can build
    // the view model without going through providers.
    return new DiagnosisSummaryViewModel(deleteDiagnosisHistoryUseCase, saveDiagnosisHistoryUseCase, getUserIdUseCase, checkLocationEnabledUseCase, turnOnLocationUseCase, analyticsHelper);
  }
}
