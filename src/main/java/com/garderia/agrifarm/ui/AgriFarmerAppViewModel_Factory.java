/*
 * Creates AgriFarmerAppViewModel instances for Dagger from twelve dependencies. The factory holds
 * one Provider per dependency, filled by the constructor or the static create, and nothing is
 * resolved until get runs. Each get call asks every provider for a value and hands the results to
 * the static newInstance, which calls the view model constructor with the same twelve arguments in
 * the same order. newInstance can also be called directly when the dependencies are already built.
 */
package com.garderia.agrifarm.ui;

import com.garderia.agrifarm.usecase.CheckForUpdateAppUseCase;
import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.usecase.GenGuestUUIDUseCase;
import com.garderia.common.usecase.GetTokenUseCase;
import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.common.usecase.LoadFlagShowAuthenGraphUseCase;
import com.garderia.common.usecase.SaveFlagLoginUseCase;
import com.garderia.common.usecase.SetFlagForceUpdateUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.masterdatadomain.usecase.MasterDataUseCases;
import com.garderia.userdomain.usecase.GetRefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AgriFarmerAppViewModel_Factory implements Factory<AgriFarmerAppViewModel> {
  /**
   * Each field holds a Provider rather than a value, so whether a dependency is fresh or shared
   * per call is decided by whoever supplies the provider, not by this factory.
   */
  private final Provider<GetRefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  private final Provider<LoadFlagShowAuthenGraphUseCase> loadFlagShowAuthenGraphUseCaseProvider;

  private final Provider<MasterDataUseCases> masterDataUseCaseProvider;

  private final Provider<GenGuestUUIDUseCase> genGuestUUIDUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  private final Provider<CheckForUpdateAppUseCase> checkForUpdateUseCaseProvider;

  private final Provider<SetFlagForceUpdateUseCase> setFlagForceUpdateUseCaseProvider;

  private final Provider<SaveFlagLoginUseCase> saveFlagLoginUseCaseProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Only stores the providers; no dependency object is created here, so building the factory does
   * not touch any of the twelve dependencies.
   */
  public AgriFarmerAppViewModel_Factory(
      Provider<GetRefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<LoadFlagShowAuthenGraphUseCase> loadFlagShowAuthenGraphUseCaseProvider,
      Provider<MasterDataUseCases> masterDataUseCaseProvider,
      Provider<GenGuestUUIDUseCase> genGuestUUIDUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<CheckForUpdateAppUseCase> checkForUpdateUseCaseProvider,
      Provider<SetFlagForceUpdateUseCase> setFlagForceUpdateUseCaseProvider,
      Provider<SaveFlagLoginUseCase> saveFlagLoginUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
    this.loadFlagShowAuthenGraphUseCaseProvider = loadFlagShowAuthenGraphUseCaseProvider;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.genGuestUUIDUseCaseProvider = genGuestUUIDUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.checkForUpdateUseCaseProvider = checkForUpdateUseCaseProvider;
    this.setFlagForceUpdateUseCaseProvider = setFlagForceUpdateUseCaseProvider;
    this.saveFlagLoginUseCaseProvider = saveFlagLoginUseCaseProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public AgriFarmerAppViewModel get() {
    // Resolves all twelve providers once each, left to right in Java argument evaluation order,
    // then builds a new view model; two get calls therefore produce two distinct
    // AgriFarmerAppViewModel objects, though they may share dependencies if a provider returns the
    // same instance.
    return newInstance(refreshTokenUseCaseProvider.get(), loadFlagLoginUseCaseProvider.get(), loadFlagShowAuthenGraphUseCaseProvider.get(), masterDataUseCaseProvider.get(), genGuestUUIDUseCaseProvider.get(), dataSyncUseCasesProvider.get(), checkForUpdateUseCaseProvider.get(), setFlagForceUpdateUseCaseProvider.get(), saveFlagLoginUseCaseProvider.get(), getTokenUseCaseProvider.get(), analyticsHelperProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; every call returns a new factory wrapping the given
   * providers, unlike the single shared instances returned by the create methods of the factories
   * that take no inputs.
   */
  public static AgriFarmerAppViewModel_Factory create(
      Provider<GetRefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<LoadFlagShowAuthenGraphUseCase> loadFlagShowAuthenGraphUseCaseProvider,
      Provider<MasterDataUseCases> masterDataUseCaseProvider,
      Provider<GenGuestUUIDUseCase> genGuestUUIDUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<CheckForUpdateAppUseCase> checkForUpdateUseCaseProvider,
      Provider<SetFlagForceUpdateUseCase> setFlagForceUpdateUseCaseProvider,
      Provider<SaveFlagLoginUseCase> saveFlagLoginUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AgriFarmerAppViewModel_Factory(refreshTokenUseCaseProvider, loadFlagLoginUseCaseProvider, loadFlagShowAuthenGraphUseCaseProvider, masterDataUseCaseProvider, genGuestUUIDUseCaseProvider, dataSyncUseCasesProvider, checkForUpdateUseCaseProvider, setFlagForceUpdateUseCaseProvider, saveFlagLoginUseCaseProvider, getTokenUseCaseProvider, analyticsHelperProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without going through any Provider;
   * the parameter order here is the order in which get passes its resolved values.
   */
  public static AgriFarmerAppViewModel newInstance(GetRefreshTokenUseCase refreshTokenUseCase,
      LoadFlagLoginUseCase loadFlagLoginUseCase,
      LoadFlagShowAuthenGraphUseCase loadFlagShowAuthenGraphUseCase,
      MasterDataUseCases masterDataUseCase, GenGuestUUIDUseCase genGuestUUIDUseCase,
      DataSyncUseCases dataSyncUseCases, CheckForUpdateAppUseCase checkForUpdateUseCase,
      SetFlagForceUpdateUseCase setFlagForceUpdateUseCase, SaveFlagLoginUseCase saveFlagLoginUseCase,
      GetTokenUseCase getTokenUseCase, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher defaultDispatcher) {
    // Arguments are passed positionally to the AgriFarmerAppViewModel constructor, so if that
    // constructor's parameter order changes, this list, the get call and the create and
    // constructor parameter lists must be updated together.
    return new AgriFarmerAppViewModel(refreshTokenUseCase, loadFlagLoginUseCase, loadFlagShowAuthenGraphUseCase, masterDataUseCase, genGuestUUIDUseCase, dataSyncUseCases, checkForUpdateUseCase, setFlagForceUpdateUseCase, saveFlagLoginUseCase, getTokenUseCase, analyticsHelper, defaultDispatcher);
  }
}
