/*
 * Builds PrivacyNoticeViewModel instances for Dagger. The constructor stores the three dependency
 * providers. Each get call pulls one value from each provider and hands them to newInstance in
 * constructor order. create is the static way to wrap the providers. newInstance is the one place
 * the view model constructor runs, so both paths build the model the same way.
 */
package com.garderia.userui.privacynotice;

import com.garderia.common.usecase.SaveFlagShowAuthenUseCase;
import com.garderia.userdomain.usecase.GetLastedPrivacyNoticeUseCase;
import com.garderia.userdomain.usecase.UserDomainUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivacyNoticeViewModel_Factory implements Factory<PrivacyNoticeViewModel> {
  private final Provider<GetLastedPrivacyNoticeUseCase> getLastedPrivacyNoticeUseCaseProvider;

  private final Provider<UserDomainUseCases> userDomainUseCasesProvider;

  private final Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider;

  public PrivacyNoticeViewModel_Factory(
      Provider<GetLastedPrivacyNoticeUseCase> getLastedPrivacyNoticeUseCaseProvider,
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider) {
    this.getLastedPrivacyNoticeUseCaseProvider = getLastedPrivacyNoticeUseCaseProvider;
    this.userDomainUseCasesProvider = userDomainUseCasesProvider;
    this.saveFlagShowAuthenUseCaseProvider = saveFlagShowAuthenUseCaseProvider;
  }

  @Override
  public PrivacyNoticeViewModel get() {
    // Every call asks each provider again, so whether the use cases are shared or new depends on
    // how those providers are scoped. The argument order must match the PrivacyNoticeViewModel
    // constructor.
    return newInstance(getLastedPrivacyNoticeUseCaseProvider.get(), userDomainUseCasesProvider.get(), saveFlagShowAuthenUseCaseProvider.get());
  }

  public static PrivacyNoticeViewModel_Factory create(
      Provider<GetLastedPrivacyNoticeUseCase> getLastedPrivacyNoticeUseCaseProvider,
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider) {
    return new PrivacyNoticeViewModel_Factory(getLastedPrivacyNoticeUseCaseProvider, userDomainUseCasesProvider, saveFlagShowAuthenUseCaseProvider);
  }

  // Static so that code already holding the three dependencies, not providers, builds the model
  // exactly as get does.
  public static PrivacyNoticeViewModel newInstance(
      GetLastedPrivacyNoticeUseCase getLastedPrivacyNoticeUseCase,
      UserDomainUseCases userDomainUseCases, SaveFlagShowAuthenUseCase saveFlagShowAuthenUseCase) {
    return new PrivacyNoticeViewModel(getLastedPrivacyNoticeUseCase, userDomainUseCases, saveFlagShowAuthenUseCase);
  }
}
