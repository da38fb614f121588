/*
 * Builds FarmProSyncViewModel objects from seven dependencies that are held as providers. The
 * constructor captures the providers once, and they stay fixed for the factory's lifetime. get
 * resolves each provider and passes the results to newInstance, which calls the view model
 * constructor. create is a static route to the same constructor. newInstance also lets a caller
 * build the view model from values it already has, with no providers involved.
 */
package com.garderia.syncfarmproui.farmprosync;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.usecase.FilterOutDigitsUseCase;
import com.garderia.common.usecase.GetIsFarmProConnectUseCase;
import com.garderia.common.usecase.MaskedTextUseCase;
import com.garderia.masterdatadomain.usecase.MasterDataUseCases;
import com.garderia.syncfarmprodomain.usecase.SyncFarmProUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FarmProSyncViewModel_Factory implements Factory<FarmProSyncViewModel> {
  /**
   * Each provider field is final and set only in the constructor. None is null-checked, so a null
   * provider passed in fails with a NullPointerException only when get runs.
   */
  private final Provider<MasterDataUseCases> masterDataUseCasesProvider;

  private final Provider<SyncFarmProUseCases> syncFarmProUseCasesProvider;

  private final Provider<FilterOutDigitsUseCase> filterOutDigitsProvider;

  private final Provider<MaskedTextUseCase> maskedTextProvider;

  private final Provider<GetIsFarmProConnectUseCase> getIsFarmProConnectUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Parameters are stored in the order they arrive. They must line up with the field names,
   * because get reads the fields by name, not by position.
   */
  public FarmProSyncViewModel_Factory(Provider<MasterDataUseCases> masterDataUseCasesProvider,
      Provider<SyncFarmProUseCases> syncFarmProUseCasesProvider,
      Provider<FilterOutDigitsUseCase> filterOutDigitsProvider,
      Provider<MaskedTextUseCase> maskedTextProvider,
      Provider<GetIsFarmProConnectUseCase> getIsFarmProConnectUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.masterDataUseCasesProvider = masterDataUseCasesProvider;
    this.syncFarmProUseCasesProvider = syncFarmProUseCasesProvider;
    this.filterOutDigitsProvider = filterOutDigitsProvider;
    this.maskedTextProvider = maskedTextProvider;
    this.getIsFarmProConnectUseCaseProvider = getIsFarmProConnectUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calls get once on each of the seven providers per invocation, in declaration order, and
   * returns a new view model every time. Whether the dependencies are fresh or shared is decided
   * by the providers, not here.
   */
  @Override
  public FarmProSyncViewModel get() {
    return newInstance(masterDataUseCasesProvider.get(), syncFarmProUseCasesProvider.get(), filterOutDigitsProvider.get(), maskedTextProvider.get(), getIsFarmProConnectUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Does the same as the constructor and caches nothing, so two calls yield two separate
   * factories.
   */
  public static FarmProSyncViewModel_Factory create(
      Provider<MasterDataUseCases> masterDataUseCasesProvider,
      Provider<SyncFarmProUseCases> syncFarmProUseCasesProvider,
      Provider<FilterOutDigitsUseCase> filterOutDigitsProvider,
      Provider<MaskedTextUseCase> maskedTextProvider,
      Provider<GetIsFarmProConnectUseCase> getIsFarmProConnectUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FarmProSyncViewModel_Factory(masterDataUseCasesProvider, syncFarmProUseCasesProvider, filterOutDigitsProvider, maskedTextProvider, getIsFarmProConnectUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider);
  }

  /**
   * Arguments are passed positionally in the view model constructor's order. Adding, removing or
   * reordering a constructor parameter must be matched here, in get and in the provider lists of
   * create and the constructor.
   */
  public static FarmProSyncViewModel newInstance(MasterDataUseCases masterDataUseCases,
      SyncFarmProUseCases syncFarmProUseCases, FilterOutDigitsUseCase filterOutDigitsUseCase,
      MaskedTextUseCase maskedTextUseCase,
      GetIsFarmProConnectUseCase getIsFarmProConnectUseCase, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher) {
    return new FarmProSyncViewModel(masterDataUseCases, syncFarmProUseCases, filterOutDigitsUseCase, maskedTextUseCase, getIsFarmProConnectUseCase, analyticsHelper, ioDispatcher);
  }
}
