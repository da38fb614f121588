/*
 * Builds PhoneOtpViewModel for the injection graph from ten providers: id lookups, user, sync and
 * connect-flag use cases, analytics, a SavedStateHandle and a coroutine dispatcher. create() and
 * the constructor only store the providers. Each get() call reads every provider once, in a fixed
 * order, and passes the ten values to newInstance(), which calls the view model constructor in
 * that same order. Because the factory holds providers rather than values, each view model
 * receives whatever the providers return at the moment it is built.
 */
package com.garderia.userui.phoneotp;

import androidx.lifecycle.SavedStateHandle;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.usecase.GetCountryIdUseCase;
import com.garderia.common.usecase.GetUserIdUseCase;
import com.garderia.common.usecase.SaveFlagShowAuthenUseCase;
import com.garderia.common.usecase.SetIsFarmProConnectUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.syncfarmprodomain.usecase.SyncFarmProUseCases;
import com.garderia.userdomain.usecase.UserDomainUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneOtpViewModel_Factory implements Factory<PhoneOtpViewModel> {
  // Each field holds a provider, not a value; all ten are final and are set once by the
  // constructor.
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<UserDomainUseCases> userDomainUseCasesProvider;

  private final Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider;

  private final Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  private final Provider<SyncFarmProUseCases> syncFarmProUseCasesProvider;

  private final Provider<SetIsFarmProConnectUseCase> setIsFarmProConnectUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Supplies the SavedStateHandle that is passed unchanged into the view model constructor on each
  // get() call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the CoroutineDispatcher handed to the view model as unconfinedDispatcher; the factory
  // itself does not check which dispatcher it receives.
  private final Provider<CoroutineDispatcher> unconfinedDispatcherProvider;

  // Only stores references, and no provider is called here, so nothing is resolved until get()
  // runs.
  public PhoneOtpViewModel_Factory(Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<SyncFarmProUseCases> syncFarmProUseCasesProvider,
      Provider<SetIsFarmProConnectUseCase> setIsFarmProConnectUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> unconfinedDispatcherProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.userDomainUseCasesProvider = userDomainUseCasesProvider;
    this.saveFlagShowAuthenUseCaseProvider = saveFlagShowAuthenUseCaseProvider;
    this.getCountryIdUseCaseProvider = getCountryIdUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.syncFarmProUseCasesProvider = syncFarmProUseCasesProvider;
    this.setIsFarmProConnectUseCaseProvider = setIsFarmProConnectUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.unconfinedDispatcherProvider = unconfinedDispatcherProvider;
  }

  // Resolves all ten dependencies on every call, left to right; if any provider throws, the
  // remaining ones are not read, no view model is built, and the exception propagates out of
  // get().
  @Override
  public PhoneOtpViewModel get() {
    return newInstance(getUserIdUseCaseProvider.get(), userDomainUseCasesProvider.get(), saveFlagShowAuthenUseCaseProvider.get(), getCountryIdUseCaseProvider.get(), dataSyncUseCasesProvider.get(), syncFarmProUseCasesProvider.get(), setIsFarmProConnectUseCaseProvider.get(), analyticsHelperProvider.get(), savedStateHandleProvider.get(), unconfinedDispatcherProvider.get());
  }

  // Static counterpart of the constructor, taking the ten providers in the same positional order.
  public static PhoneOtpViewModel_Factory create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<SyncFarmProUseCases> syncFarmProUseCasesProvider,
      Provider<SetIsFarmProConnectUseCase> setIsFarmProConnectUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> unconfinedDispatcherProvider) {
    return new PhoneOtpViewModel_Factory(getUserIdUseCaseProvider, userDomainUseCasesProvider, saveFlagShowAuthenUseCaseProvider, getCountryIdUseCaseProvider, dataSyncUseCasesProvider, syncFarmProUseCasesProvider, setIsFarmProConnectUseCaseProvider, analyticsHelperProvider, savedStateHandleProvider, unconfinedDispatcherProvider);
  }

  // Builds the view model from values that are already resolved, so a caller holding them can skip
  // the providers; the argument order matches the constructor call below.
  public static PhoneOtpViewModel newInstance(GetUserIdUseCase getUserIdUseCase,
      UserDomainUseCases userDomainUseCases, SaveFlagShowAuthenUseCase saveFlagShowAuthenUseCase,
      GetCountryIdUseCase getCountryIdUseCase, DataSyncUseCases dataSyncUseCases,
      SyncFarmProUseCases syncFarmProUseCases,
      SetIsFarmProConnectUseCase setIsFarmProConnectUseCase, AnalyticsHelper analyticsHelper,
      SavedStateHandle savedStateHandle, CoroutineDispatcher unconfinedDispatcher) {
    return new PhoneOtpViewModel(getUserIdUseCase, userDomainUseCases, saveFlagShowAuthenUseCase, getCountryIdUseCase, dataSyncUseCases, syncFarmProUseCases, setIsFarmProConnectUseCase, analyticsHelper, savedStateHandle, unconfinedDispatcher);
  }
}
