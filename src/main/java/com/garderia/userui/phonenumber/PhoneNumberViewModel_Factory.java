/*
 * Builds PhoneNumberViewModel instances from four providers. create() and the constructor store
 * them, and get() resolves each provider once per call and hands the results to newInstance(),
 * which invokes the view model constructor in the same argument order. Nothing is cached in the
 * factory, so every get() yields a new view model built from fresh provider lookups.
 */
package com.garderia.userui.phonenumber;

import com.garderia.common.usecase.FilterOutDigitsUseCase;
import com.garderia.common.usecase.MaskedTextUseCase;
import com.garderia.masterdatadomain.usecase.MasterDataUseCases;
import com.garderia.userdomain.usecase.UserDomainUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  private final Provider<UserDomainUseCases> userDomainUseCasesProvider;

  private final Provider<MasterDataUseCases> masterDataUseCasesProvider;

  private final Provider<FilterOutDigitsUseCase> filterOutDigitsProvider;

  private final Provider<MaskedTextUseCase> maskedTextProvider;

  // Arguments are positional and must keep the order that create() and get() use; the four
  // provider types all differ, so passing them in a swapped order fails to compile rather than
  // wiring the wrong dependency.
  public PhoneNumberViewModel_Factory(Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<MasterDataUseCases> masterDataUseCasesProvider,
      Provider<FilterOutDigitsUseCase> filterOutDigitsProvider,
      Provider<MaskedTextUseCase> maskedTextProvider) {
    this.userDomainUseCasesProvider = userDomainUseCasesProvider;
    this.masterDataUseCasesProvider = masterDataUseCasesProvider;
    this.filterOutDigitsProvider = filterOutDigitsProvider;
    this.maskedTextProvider = maskedTextProvider;
  }

  // Reads the four providers left to right, so one that throws stops the later ones from being
  // read and no view model is returned.
  @Override
  public PhoneNumberViewModel get() {
    return newInstance(userDomainUseCasesProvider.get(), masterDataUseCasesProvider.get(), filterOutDigitsProvider.get(), maskedTextProvider.get());
  }

  public static PhoneNumberViewModel_Factory create(
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<MasterDataUseCases> masterDataUseCasesProvider,
      Provider<FilterOutDigitsUseCase> filterOutDigitsProvider,
      Provider<MaskedTextUseCase> maskedTextProvider) {
    return new PhoneNumberViewModel_Factory(userDomainUseCasesProvider, masterDataUseCasesProvider, filterOutDigitsProvider, maskedTextProvider);
  }

  // Lets a caller that already holds the four dependencies build the view model directly,
  // bypassing the providers.
  public static PhoneNumberViewModel newInstance(UserDomainUseCases userDomainUseCases,
      MasterDataUseCases masterDataUseCases, FilterOutDigitsUseCase filterOutDigitsUseCase,
      MaskedTextUseCase maskedTextUseCase) {
    return new PhoneNumberViewModel(userDomainUseCases, masterDataUseCases, filterOutDigitsUseCase, maskedTextUseCase);
  }
}
