/*
 * Builds MainPageViewModel instances through Dagger's Factory interface. Eighteen providers, one
 * per view-model dependency, are captured when the factory is constructed, either directly or
 * through the static create method, and none of them is called at that point. Each get call asks
 * every provider for its value in a fixed order and passes the results by position to newInstance,
 * which calls the view-model constructor. newInstance can also be called on its own with
 * dependencies that already exist, bypassing the providers entirely.
 */
package com.garderia.mainpageui.main;

import com.garderia.activitydomain.usecase.ActivityUseCases;
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase;
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase;
import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.usecase.GetBadgeCountUseCase;
import com.garderia.common.usecase.GetFlagForceUpdateUseCase;
import com.garderia.common.usecase.GetFlagLocationPermissionUseCase;
import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.common.usecase.LoadLineUserInfoUseCase;
import com.garderia.common.usecase.SaveFlagLocationPermissionUseCase;
import com.garderia.common.usecase.SetBadgeCountUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.fielddomain.usecase.FieldUseCases;
import com.garderia.filedomain.usecase.ImageUseCases;
import com.garderia.mainpagedomain.usecase.MainPageUseCases;
import com.garderia.notificationdomain.usecase.NotificationUseCases;
import com.garderia.userdomain.usecase.UserDomainUseCases;
import com.garderia.weatherdomain.usecase.WeatherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPageViewModel_Factory implements Factory<MainPageViewModel> {
  /**
   * The fields hold providers rather than the use cases themselves, so each dependency is obtained
   * only when get runs. Their order matches the parameter order of the constructor, create, get
   * and newInstance, so adding or removing a dependency means changing all five places together.
   */
  private final Provider<UserDomainUseCases> userDomainUseCasesProvider;

  private final Provider<ImageUseCases> imageUseCasesProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  private final Provider<FieldUseCases> fieldUseCasesProvider;

  private final Provider<GetFlagLocationPermissionUseCase> getFlagLocationPermissionUseCaseProvider;

  private final Provider<SaveFlagLocationPermissionUseCase> saveFlagLocationPermissionUseCaseProvider;

  private final Provider<WeatherUseCase> weatherUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  private final Provider<MainPageUseCases> mainPageUseCasesProvider;

  private final Provider<ActivityUseCases> activityUseCasesProvider;

  /**
   * Feeds the loadLineUserInfoUseCase parameter of newInstance; its name breaks the pattern of its
   * neighbours, but its twelfth position is what links the two.
   */
  private final Provider<LoadLineUserInfoUseCase> loadLineUserInfoProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  private final Provider<GetFlagForceUpdateUseCase> getFlagForceUpdateUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<NotificationUseCases> notificationUseCasesProvider;

  private final Provider<GetBadgeCountUseCase> getBadgeCountUseCaseProvider;

  private final Provider<SetBadgeCountUseCase> setBadgeCountUseCaseProvider;

  /**
   * Stores the eighteen providers without calling them or checking them for null; a null provider
   * only shows up as a NullPointerException once get is called.
   */
  public MainPageViewModel_Factory(Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<GetFlagLocationPermissionUseCase> getFlagLocationPermissionUseCaseProvider,
      Provider<SaveFlagLocationPermissionUseCase> saveFlagLocationPermissionUseCaseProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<MainPageUseCases> mainPageUseCasesProvider,
      Provider<ActivityUseCases> activityUseCasesProvider,
      Provider<LoadLineUserInfoUseCase> loadLineUserInfoProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<GetFlagForceUpdateUseCase> getFlagForceUpdateUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NotificationUseCases> notificationUseCasesProvider,
      Provider<GetBadgeCountUseCase> getBadgeCountUseCaseProvider,
      Provider<SetBadgeCountUseCase> setBadgeCountUseCaseProvider) {
    // The providers are kept for the factory's whole lifetime, and the factory holds no other
    // state, so one factory can serve any number of get calls.
    this.userDomainUseCasesProvider = userDomainUseCasesProvider;
    this.imageUseCasesProvider = imageUseCasesProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
    this.fieldUseCasesProvider = fieldUseCasesProvider;
    this.getFlagLocationPermissionUseCaseProvider = getFlagLocationPermissionUseCaseProvider;
    this.saveFlagLocationPermissionUseCaseProvider = saveFlagLocationPermissionUseCaseProvider;
    this.weatherUseCaseProvider = weatherUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
    this.mainPageUseCasesProvider = mainPageUseCasesProvider;
    this.activityUseCasesProvider = activityUseCasesProvider;
    this.loadLineUserInfoProvider = loadLineUserInfoProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.getFlagForceUpdateUseCaseProvider = getFlagForceUpdateUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.notificationUseCasesProvider = notificationUseCasesProvider;
    this.getBadgeCountUseCaseProvider = getBadgeCountUseCaseProvider;
    this.setBadgeCountUseCaseProvider = setBadgeCountUseCaseProvider;
  }

  /**
   * Each call builds a separate MainPageViewModel, because newInstance always uses new.
   */
  @Override
  public MainPageViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried from
    // userDomainUseCasesProvider through setBadgeCountUseCaseProvider in that order. If any
    // provider's get throws, the later providers are not queried and no view model is built.
    // Whether a provider returns a fresh object or a shared one depends on how it was bound, so
    // two view models from this factory may or may not share a dependency.
    return newInstance(userDomainUseCasesProvider.get(), imageUseCasesProvider.get(), loadFlagLoginUseCaseProvider.get(), fieldUseCasesProvider.get(), getFlagLocationPermissionUseCaseProvider.get(), saveFlagLocationPermissionUseCaseProvider.get(), weatherUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), getAddressFromLatLngUseCaseProvider.get(), mainPageUseCasesProvider.get(), activityUseCasesProvider.get(), loadLineUserInfoProvider.get(), dataSyncUseCasesProvider.get(), getFlagForceUpdateUseCaseProvider.get(), analyticsHelperProvider.get(), notificationUseCasesProvider.get(), getBadgeCountUseCaseProvider.get(), setBadgeCountUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eighteen providers in the same order; it
   * caches nothing, so each call returns a separate factory.
   */
  public static MainPageViewModel_Factory create(
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<GetFlagLocationPermissionUseCase> getFlagLocationPermissionUseCaseProvider,
      Provider<SaveFlagLocationPermissionUseCase> saveFlagLocationPermissionUseCaseProvider,
      Provider<WeatherUseCase> weatherUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<MainPageUseCases> mainPageUseCasesProvider,
      Provider<ActivityUseCases> activityUseCasesProvider,
      Provider<LoadLineUserInfoUseCase> loadLineUserInfoProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<GetFlagForceUpdateUseCase> getFlagForceUpdateUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NotificationUseCases> notificationUseCasesProvider,
      Provider<GetBadgeCountUseCase> getBadgeCountUseCaseProvider,
      Provider<SetBadgeCountUseCase> setBadgeCountUseCaseProvider) {
    return new MainPageViewModel_Factory(userDomainUseCasesProvider, imageUseCasesProvider, loadFlagLoginUseCaseProvider, fieldUseCasesProvider, getFlagLocationPermissionUseCaseProvider, saveFlagLocationPermissionUseCaseProvider, weatherUseCaseProvider, getCurrentLocationUseCaseProvider, getAddressFromLatLngUseCaseProvider, mainPageUseCasesProvider, activityUseCasesProvider, loadLineUserInfoProvider, dataSyncUseCasesProvider, getFlagForceUpdateUseCaseProvider, analyticsHelperProvider, notificationUseCasesProvider, getBadgeCountUseCaseProvider, setBadgeCountUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved;
   * the arguments are passed through unchanged and unchecked.
   */
  public static MainPageViewModel newInstance(UserDomainUseCases userDomainUseCases,
      ImageUseCases imageUseCases, LoadFlagLoginUseCase loadFlagLoginUseCase,
      FieldUseCases fieldUseCases,
      GetFlagLocationPermissionUseCase getFlagLocationPermissionUseCase,
      SaveFlagLocationPermissionUseCase saveFlagLocationPermissionUseCase,
      WeatherUseCase weatherUseCase, GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetAddressFromLatLngUseCase getAddressFromLatLngUseCase, MainPageUseCases mainPageUseCases,
      ActivityUseCases activityUseCases, LoadLineUserInfoUseCase loadLineUserInfoUseCase,
      DataSyncUseCases dataSyncUseCases, GetFlagForceUpdateUseCase getFlagForceUpdateUseCase,
      AnalyticsHelper analyticsHelper, NotificationUseCases notificationUseCases,
      GetBadgeCountUseCase getBadgeCountUseCase, SetBadgeCountUseCase setBadgeCountUseCase) {
    // Arguments go to the constructor strictly by position, in the order they arrive here, so this
    // list must mirror MainPageViewModel's constructor signature exactly.
    return new MainPageViewModel(userDomainUseCases, imageUseCases, loadFlagLoginUseCase, fieldUseCases, getFlagLocationPermissionUseCase, saveFlagLocationPermissionUseCase, weatherUseCase, getCurrentLocationUseCase, getAddressFromLatLngUseCase, mainPageUseCases, activityUseCases, loadLineUserInfoUseCase, dataSyncUseCases, getFlagForceUpdateUseCase, analyticsHelper, notificationUseCases, getBadgeCountUseCase, setBadgeCountUseCase);
  }
}
