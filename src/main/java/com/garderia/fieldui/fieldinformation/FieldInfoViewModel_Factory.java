/*
 * Builds FieldInfoViewModel instances for Hilt from five providers: the field, image and data-sync
 * use case groups, a network monitor and an analytics helper. The constructor and create only keep
 * the providers. get() resolves all five together, in the constructor's parameter order, and hands
 * them to newInstance.
 */
package com.garderia.fieldui.fieldinformation;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.util.NetworkMonitor;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.fielddomain.usecase.FieldUseCases;
import com.garderia.filedomain.usecase.ImageUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldInfoViewModel_Factory implements Factory<FieldInfoViewModel> {
  private final Provider<FieldUseCases> fieldUseCasesProvider;

  private final Provider<ImageUseCases> imageUseCasesProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Does no validation or resolution here, so a provider that fails will only do so when get() is
   * called.
   */
  public FieldInfoViewModel_Factory(Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.fieldUseCasesProvider = fieldUseCasesProvider;
    this.imageUseCasesProvider = imageUseCasesProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public FieldInfoViewModel get() {
    // Each call builds a new view model with dependencies freshly resolved from the providers.
    // Nothing is cached here, so any reuse across callers must be arranged elsewhere.
    return newInstance(fieldUseCasesProvider.get(), imageUseCasesProvider.get(), dataSyncUseCasesProvider.get(), networkMonitorProvider.get(), analyticsHelperProvider.get());
  }

  public static FieldInfoViewModel_Factory create(Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new FieldInfoViewModel_Factory(fieldUseCasesProvider, imageUseCasesProvider, dataSyncUseCasesProvider, networkMonitorProvider, analyticsHelperProvider);
  }

  /**
   * Constructor route that takes ready instances and needs no providers; the argument order must
   * match FieldInfoViewModel's constructor.
   */
  public static FieldInfoViewModel newInstance(FieldUseCases fieldUseCases,
      ImageUseCases imageUseCases, DataSyncUseCases dataSyncUseCases,
      NetworkMonitor networkMonitor, AnalyticsHelper analyticsHelper) {
    return new FieldInfoViewModel(fieldUseCases, imageUseCases, dataSyncUseCases, networkMonitor, analyticsHelper);
  }
}
