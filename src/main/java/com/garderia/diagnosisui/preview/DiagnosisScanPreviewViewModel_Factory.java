/*
 * Builds DiagnosisScanPreviewViewModel instances for the dependency graph. The constructor stores
 * four providers, and each get() takes one value from each provider and passes them to
 * newInstance, which calls the view model constructor directly. create() is a static equivalent of
 * the constructor, and newInstance lets a caller that already holds the dependencies skip the
 * providers.
 */
package com.garderia.diagnosisui.preview;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.util.NetworkMonitor;
import com.garderia.diagnosisdomain.usecase.DiagnosisUseCases;
import com.garderia.filedomain.usecase.ImageUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisScanPreviewViewModel_Factory implements Factory<DiagnosisScanPreviewViewModel> {
  /**
   * Providers are stored instead of their values, so dependencies are resolved on every get()
   * rather than once when the factory is built.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DiagnosisUseCases> diagnosisUseCasesProvider;

  private final Provider<ImageUseCases> imageUseCasesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DiagnosisScanPreviewViewModel_Factory(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DiagnosisUseCases> diagnosisUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.diagnosisUseCasesProvider = diagnosisUseCasesProvider;
    this.imageUseCasesProvider = imageUseCasesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DiagnosisScanPreviewViewModel get() {
    // Java evaluates arguments left to right, so the network monitor provider is queried first and
    // the analytics helper provider last; whether each call yields a fresh or shared object
    // depends on how that provider is bound.
    return newInstance(networkMonitorProvider.get(), diagnosisUseCasesProvider.get(), imageUseCasesProvider.get(), analyticsHelperProvider.get());
  }

  public static DiagnosisScanPreviewViewModel_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DiagnosisUseCases> diagnosisUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DiagnosisScanPreviewViewModel_Factory(networkMonitorProvider, diagnosisUseCasesProvider, imageUseCasesProvider, analyticsHelperProvider);
  }

  public static DiagnosisScanPreviewViewModel newInstance(NetworkMonitor networkMonitor,
      DiagnosisUseCases diagnosisUseCases, ImageUseCases imageUseCases,
      AnalyticsHelper analyticsHelper) {
    return new DiagnosisScanPreviewViewModel(networkMonitor, diagnosisUseCases, imageUseCases, analyticsHelper);
  }
}
