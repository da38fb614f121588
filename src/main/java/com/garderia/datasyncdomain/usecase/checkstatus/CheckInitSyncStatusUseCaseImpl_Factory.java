/*
 * Builds CheckInitSyncStatusUseCaseImpl objects for Dagger from five injected providers: one for
 * the login-flag use case and four for the sync status checks (master data, dashboard, weather,
 * field). The constructor or create stores the providers, and get resolves each of them and passes
 * the results to newInstance, which calls the use case constructor. No instance is kept here, so
 * each get call yields a new object.
 */
package com.garderia.datasyncdomain.usecase.checkstatus;

import com.garderia.common.usecase.LoadFlagLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInitSyncStatusUseCaseImpl_Factory implements Factory<CheckInitSyncStatusUseCaseImpl> {
  /**
   * Held without null checks, so a null provider only shows up as a NullPointerException once get
   * runs.
   */
  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  private final Provider<GetSyncMasterDataStatusUseCase> getSyncMasterDataStatusUseCaseProvider;

  private final Provider<GetSyncDashboardStatusUseCase> getSyncDashboardStatusUseCaseProvider;

  private final Provider<GetSyncWeatherStatusUseCase> getSyncWeatherStatusUseCaseProvider;

  private final Provider<GetSyncFieldStatusUseCase> getSyncFieldStatusUseCaseProvider;

  public CheckInitSyncStatusUseCaseImpl_Factory(
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<GetSyncMasterDataStatusUseCase> getSyncMasterDataStatusUseCaseProvider,
      Provider<GetSyncDashboardStatusUseCase> getSyncDashboardStatusUseCaseProvider,
      Provider<GetSyncWeatherStatusUseCase> getSyncWeatherStatusUseCaseProvider,
      Provider<GetSyncFieldStatusUseCase> getSyncFieldStatusUseCaseProvider) {
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
    this.getSyncMasterDataStatusUseCaseProvider = getSyncMasterDataStatusUseCaseProvider;
    this.getSyncDashboardStatusUseCaseProvider = getSyncDashboardStatusUseCaseProvider;
    this.getSyncWeatherStatusUseCaseProvider = getSyncWeatherStatusUseCaseProvider;
    this.getSyncFieldStatusUseCaseProvider = getSyncFieldStatusUseCaseProvider;
  }

  @Override
  public CheckInitSyncStatusUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in
    // constructor-parameter order, each exactly once per call. If one of them throws, the later
    // ones are not queried and no use case is built.
    return newInstance(loadFlagLoginUseCaseProvider.get(), getSyncMasterDataStatusUseCaseProvider.get(), getSyncDashboardStatusUseCaseProvider.get(), getSyncWeatherStatusUseCaseProvider.get(), getSyncFieldStatusUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no checks or caching.
   */
  public static CheckInitSyncStatusUseCaseImpl_Factory create(
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<GetSyncMasterDataStatusUseCase> getSyncMasterDataStatusUseCaseProvider,
      Provider<GetSyncDashboardStatusUseCase> getSyncDashboardStatusUseCaseProvider,
      Provider<GetSyncWeatherStatusUseCase> getSyncWeatherStatusUseCaseProvider,
      Provider<GetSyncFieldStatusUseCase> getSyncFieldStatusUseCaseProvider) {
    return new CheckInitSyncStatusUseCaseImpl_Factory(loadFlagLoginUseCaseProvider, getSyncMasterDataStatusUseCaseProvider, getSyncDashboardStatusUseCaseProvider, getSyncWeatherStatusUseCaseProvider, getSyncFieldStatusUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller that holds the instances can skip the
   * providers. The argument order must match the use case constructor.
   */
  public static CheckInitSyncStatusUseCaseImpl newInstance(
      LoadFlagLoginUseCase loadFlagLoginUseCase,
      GetSyncMasterDataStatusUseCase getSyncMasterDataStatusUseCase,
      GetSyncDashboardStatusUseCase getSyncDashboardStatusUseCase,
      GetSyncWeatherStatusUseCase getSyncWeatherStatusUseCase,
      GetSyncFieldStatusUseCase getSyncFieldStatusUseCase) {
    return new CheckInitSyncStatusUseCaseImpl(loadFlagLoginUseCase, getSyncMasterDataStatusUseCase, getSyncDashboardStatusUseCase, getSyncWeatherStatusUseCase, getSyncFieldStatusUseCase);
  }
}
