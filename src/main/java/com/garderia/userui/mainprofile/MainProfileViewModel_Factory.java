/*
 * Builds MainProfileViewModel instances for the injection graph from three providers. create()
 * wraps the providers in a factory, and get() pulls one value from each provider and passes them
 * to newInstance(), which calls the view model constructor. The factory keeps only the providers,
 * never their values, so dependencies are resolved again on every get() call.
 */
package com.garderia.userui.mainprofile;

import com.garderia.common.usecase.SaveFlagShowAuthenUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.userdomain.usecase.UserDomainUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainProfileViewModel_Factory implements Factory<MainProfileViewModel> {
  private final Provider<UserDomainUseCases> userDomainUseCasesProvider;

  private final Provider<DataSyncUseCases> dateSyncUseCasesProvider;

  private final Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider;

  // Only stores the providers and calls none of them, so nothing is resolved until get() runs.
  public MainProfileViewModel_Factory(Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<DataSyncUseCases> dateSyncUseCasesProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider) {
    this.userDomainUseCasesProvider = userDomainUseCasesProvider;
    this.dateSyncUseCasesProvider = dateSyncUseCasesProvider;
    this.saveFlagShowAuthenUseCaseProvider = saveFlagShowAuthenUseCaseProvider;
  }

  // Each call constructs a new view model, reading the providers in constructor argument order; if
  // a provider throws, no view model is built and the exception leaves get().
  @Override
  public MainProfileViewModel get() {
    return newInstance(userDomainUseCasesProvider.get(), dateSyncUseCasesProvider.get(), saveFlagShowAuthenUseCaseProvider.get());
  }

  public static MainProfileViewModel_Factory create(
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<DataSyncUseCases> dateSyncUseCasesProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider) {
    return new MainProfileViewModel_Factory(userDomainUseCasesProvider, dateSyncUseCasesProvider, saveFlagShowAuthenUseCaseProvider);
  }

  // Builds the view model straight from already-resolved values, with no providers involved.
  public static MainProfileViewModel newInstance(UserDomainUseCases userDomainUseCases,
      DataSyncUseCases dataSyncUseCases, SaveFlagShowAuthenUseCase saveFlagShowAuthenUseCase) {
    return new MainProfileViewModel(userDomainUseCases, dataSyncUseCases, saveFlagShowAuthenUseCase);
  }
}
