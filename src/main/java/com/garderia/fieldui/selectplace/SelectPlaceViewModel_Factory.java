/*
 * Creates SelectPlaceViewModel instances for Dagger from four providers: address use cases, the
 * check that location is enabled, the action that turns location on, and the analytics helper. The
 * factory stores the providers once. Each get call resolves all four in constructor order and
 * hands them to newInstance, which calls the constructor directly. The static create method
 * mirrors the constructor, so the dependency graph can build the factory without calling new
 * itself.
 */
package com.garderia.fieldui.selectplace;

import com.garderia.addressdomain.usecase.AddressUseCases;
import com.garderia.addressdomain.usecase.CheckLocationEnabledUseCase;
import com.garderia.addressdomain.usecase.TurnOnLocationUseCase;
import com.garderia.analytic.provide.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPlaceViewModel_Factory implements Factory<SelectPlaceViewModel> {
  private final Provider<AddressUseCases> addressUseCasesProvider;

  /**
   * The location check and the location switch-on are held as separate use cases from the general
   * address use cases, and each has its own provider.
   */
  private final Provider<CheckLocationEnabledUseCase> checkLocationEnabledUseCaseProvider;

  private final Provider<TurnOnLocationUseCase> turnOnLocationUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SelectPlaceViewModel_Factory(Provider<AddressUseCases> addressUseCasesProvider,
      Provider<CheckLocationEnabledUseCase> checkLocationEnabledUseCaseProvider,
      Provider<TurnOnLocationUseCase> turnOnLocationUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.addressUseCasesProvider = addressUseCasesProvider;
    this.checkLocationEnabledUseCaseProvider = checkLocationEnabledUseCaseProvider;
    this.turnOnLocationUseCaseProvider = turnOnLocationUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SelectPlaceViewModel get() {
    // Four provider lookups happen on every call, so any unscoped dependency gets a fresh instance
    // per view model, while scoped ones are shared.
    return newInstance(addressUseCasesProvider.get(), checkLocationEnabledUseCaseProvider.get(), turnOnLocationUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static SelectPlaceViewModel_Factory create(
      Provider<AddressUseCases> addressUseCasesProvider,
      Provider<CheckLocationEnabledUseCase> checkLocationEnabledUseCaseProvider,
      Provider<TurnOnLocationUseCase> turnOnLocationUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SelectPlaceViewModel_Factory(addressUseCasesProvider, checkLocationEnabledUseCaseProvider, turnOnLocationUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * Bypasses the providers entirely; the arguments must be in the same order as the view model
   * constructor, with address use cases first and the analytics helper last.
   */
  public static SelectPlaceViewModel newInstance(AddressUseCases addressUseCases,
      CheckLocationEnabledUseCase checkLocationEnabledUseCase,
      TurnOnLocationUseCase turnOnLocationUseCase, AnalyticsHelper analyticsHelper) {
    return new SelectPlaceViewModel(addressUseCases, checkLocationEnabledUseCase, turnOnLocationUseCase, analyticsHelper);
  }
}
