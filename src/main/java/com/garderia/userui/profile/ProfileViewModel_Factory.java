/*
 * Builds ProfileViewModel instances for Dagger from nine providers: image, master data, user,
 * contact phone, data sync and auth-flag use cases, an analytics helper, an IO coroutine
 * dispatcher and a Context. The constructor only stores the providers. Each get call resolves all
 * nine and forwards them to newInstance, the single place the ProfileViewModel constructor is
 * invoked. create offers the same construction as a static call.
 */
package com.garderia.userui.profile;

import android.content.Context;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.usecase.SaveFlagShowAuthenUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.filedomain.usecase.ImageUseCases;
import com.garderia.masterdatadomain.usecase.MasterDataUseCases;
import com.garderia.remoteconfig.domain.usecase.GetContactPhoneNumberUseCase;
import com.garderia.userdomain.usecase.UserDomainUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ImageUseCases> imageUseCasesProvider;

  private final Provider<MasterDataUseCases> masterDataUseCasesProvider;

  private final Provider<UserDomainUseCases> userDomainUseCasesProvider;

  private final Provider<GetContactPhoneNumberUseCase> getContactPhoneNumberUseCaseProvider;

  // Holds the DataSyncUseCases provider, which is always forwarded fifth, right after the contact
  // phone use case.
  private final Provider<DataSyncUseCases> dateSyncUseCasesProvider;

  private final Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // The dispatcher and the Context come last in every parameter list here. A change to the
  // ProfileViewModel constructor must keep the field, create and newInstance orders aligned.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  public ProfileViewModel_Factory(Provider<ImageUseCases> imageUseCasesProvider,
      Provider<MasterDataUseCases> masterDataUseCasesProvider,
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<GetContactPhoneNumberUseCase> getContactPhoneNumberUseCaseProvider,
      Provider<DataSyncUseCases> dateSyncUseCasesProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.imageUseCasesProvider = imageUseCasesProvider;
    this.masterDataUseCasesProvider = masterDataUseCasesProvider;
    this.userDomainUseCasesProvider = userDomainUseCasesProvider;
    this.getContactPhoneNumberUseCaseProvider = getContactPhoneNumberUseCaseProvider;
    this.dateSyncUseCasesProvider = dateSyncUseCasesProvider;
    this.saveFlagShowAuthenUseCaseProvider = saveFlagShowAuthenUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewModel get() {
    // All nine types are distinct, so a mismatch with the ProfileViewModel constructor shows up at
    // compile time rather than as a swapped argument. Each call repeats every lookup, so the
    // scoping of those providers decides which dependencies are shared between view models.
    return newInstance(imageUseCasesProvider.get(), masterDataUseCasesProvider.get(), userDomainUseCasesProvider.get(), getContactPhoneNumberUseCaseProvider.get(), dateSyncUseCasesProvider.get(), saveFlagShowAuthenUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<MasterDataUseCases> masterDataUseCasesProvider,
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<GetContactPhoneNumberUseCase> getContactPhoneNumberUseCaseProvider,
      Provider<DataSyncUseCases> dateSyncUseCasesProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new ProfileViewModel_Factory(imageUseCasesProvider, masterDataUseCasesProvider, userDomainUseCasesProvider, getContactPhoneNumberUseCaseProvider, dateSyncUseCasesProvider, saveFlagShowAuthenUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider, contextProvider);
  }

  // Static so that code already holding the dependencies, not providers, builds the view model
  // exactly as get does. It adds no checks, so null arguments pass straight to the constructor.
  public static ProfileViewModel newInstance(ImageUseCases imageUseCases,
      MasterDataUseCases masterDataUseCases, UserDomainUseCases userDomainUseCases,
      GetContactPhoneNumberUseCase getContactPhoneNumberUseCase, DataSyncUseCases dateSyncUseCases,
      SaveFlagShowAuthenUseCase saveFlagShowAuthenUseCase, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher, Context context) {
    return new ProfileViewModel(imageUseCases, masterDataUseCases, userDomainUseCases, getContactPhoneNumberUseCase, dateSyncUseCases, saveFlagShowAuthenUseCase, analyticsHelper, ioDispatcher, context);
  }
}
