/*
 * Builds AutocompletePlaceViewModel objects for Dagger, holding one Provider for each constructor
 * argument. Each get() call asks every provider for a value, in the order context, country-id use
 * case, master-data use case and places use case, and passes the four to newInstance, which calls
 * the constructor directly. create only wraps the four providers in a new factory. newInstance
 * lets code that already holds the dependencies build the view model without providers.
 */
package com.garderia.addressui.autocompleteplace;

import android.content.Context;

import com.garderia.addressdomain.usecase.GooglePlacesUseCases;
import com.garderia.common.usecase.GetCountryIdUseCase;
import com.garderia.masterdatadomain.usecase.MasterDataUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutocompletePlaceViewModel_Factory implements Factory<AutocompletePlaceViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider;

  private final Provider<MasterDataUseCases> masterDataUseCasesProvider;

  private final Provider<GooglePlacesUseCases> googlePlacesUseCasesProvider;

  public AutocompletePlaceViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<MasterDataUseCases> masterDataUseCasesProvider,
      Provider<GooglePlacesUseCases> googlePlacesUseCasesProvider) {
    this.contextProvider = contextProvider;
    this.getCountryIdUseCaseProvider = getCountryIdUseCaseProvider;
    this.masterDataUseCasesProvider = masterDataUseCasesProvider;
    this.googlePlacesUseCasesProvider = googlePlacesUseCasesProvider;
  }

  @Override
  public AutocompletePlaceViewModel get() {
    // Providers are queried on every call and nothing is cached here, so each get() builds a new
    // view model. Whether its dependencies are shared or new depends on how their providers are
    // scoped.
    return newInstance(contextProvider.get(), getCountryIdUseCaseProvider.get(), masterDataUseCasesProvider.get(), googlePlacesUseCasesProvider.get());
  }

  public static AutocompletePlaceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<MasterDataUseCases> masterDataUseCasesProvider,
      Provider<GooglePlacesUseCases> googlePlacesUseCasesProvider) {
    return new AutocompletePlaceViewModel_Factory(contextProvider, getCountryIdUseCaseProvider, masterDataUseCasesProvider, googlePlacesUseCasesProvider);
  }

  public static AutocompletePlaceViewModel newInstance(Context context,
      GetCountryIdUseCase getCountryIdUseCase, MasterDataUseCases masterDataUseCases,
      GooglePlacesUseCases googlePlacesUseCases) {
    return new AutocompletePlaceViewModel(context, getCountryIdUseCase, masterDataUseCases, googlePlacesUseCases);
  }
}
