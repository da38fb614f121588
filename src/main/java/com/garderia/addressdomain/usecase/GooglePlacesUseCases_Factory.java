/*
 * Combines GetPlacesUseCase and GetLatLongPlacesUseCase into one GooglePlacesUseCases, pulling
 * both from providers on each get. Like AddressUseCases_Factory, it only collects use cases and
 * passes them on, with no logic of its own. newInstance offers the same construction without
 * providers.
 */
package com.garderia.addressdomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlacesUseCases_Factory implements Factory<GooglePlacesUseCases> {
  private final Provider<GetPlacesUseCase> getPlacesUseCaseProvider;

  private final Provider<GetLatLongPlacesUseCase> getLatLongPlacesUseCaseProvider;

  public GooglePlacesUseCases_Factory(Provider<GetPlacesUseCase> getPlacesUseCaseProvider,
      Provider<GetLatLongPlacesUseCase> getLatLongPlacesUseCaseProvider) {
    this.getPlacesUseCaseProvider = getPlacesUseCaseProvider;
    this.getLatLongPlacesUseCaseProvider = getLatLongPlacesUseCaseProvider;
  }

  @Override
  public GooglePlacesUseCases get() {
    // The places use case is requested before the LatLng one. An exception from the first leaves
    // the second unrequested.
    return newInstance(getPlacesUseCaseProvider.get(), getLatLongPlacesUseCaseProvider.get());
  }

  public static GooglePlacesUseCases_Factory create(
      Provider<GetPlacesUseCase> getPlacesUseCaseProvider,
      Provider<GetLatLongPlacesUseCase> getLatLongPlacesUseCaseProvider) {
    return new GooglePlacesUseCases_Factory(getPlacesUseCaseProvider, getLatLongPlacesUseCaseProvider);
  }

  /**
   * Argument order must stay in step with the GooglePlacesUseCases constructor.
   */
  public static GooglePlacesUseCases newInstance(GetPlacesUseCase getPlacesUseCase,
      GetLatLongPlacesUseCase getLatLongPlacesUseCase) {
    return new GooglePlacesUseCases(getPlacesUseCase, getLatLongPlacesUseCase);
  }
}
