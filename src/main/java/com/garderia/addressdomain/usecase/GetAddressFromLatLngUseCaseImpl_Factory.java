/*
 * Wires GetAddressFromLatLngUseCaseImpl from a FormatAddressUseCase and a
 * GetAddressDataFromLatLngUseCase, each supplied by a provider. Both types are also fed to
 * AddressUseCases_Factory, so the same bindings can reach several consumers. Whether those
 * consumers share one instance depends on each binding's scope.
 */
package com.garderia.addressdomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressFromLatLngUseCaseImpl_Factory implements Factory<GetAddressFromLatLngUseCaseImpl> {
  private final Provider<FormatAddressUseCase> formatAddressUseCaseProvider;

  private final Provider<GetAddressDataFromLatLngUseCase> getAddressDataFromLatLngUseCaseProvider;

  public GetAddressFromLatLngUseCaseImpl_Factory(
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetAddressDataFromLatLngUseCase> getAddressDataFromLatLngUseCaseProvider) {
    this.formatAddressUseCaseProvider = formatAddressUseCaseProvider;
    this.getAddressDataFromLatLngUseCaseProvider = getAddressDataFromLatLngUseCaseProvider;
  }

  @Override
  public GetAddressFromLatLngUseCaseImpl get() {
    // Each call resolves both providers afresh, formatter first, and passes the results straight
    // through.
    return newInstance(formatAddressUseCaseProvider.get(), getAddressDataFromLatLngUseCaseProvider.get());
  }

  public static GetAddressFromLatLngUseCaseImpl_Factory create(
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetAddressDataFromLatLngUseCase> getAddressDataFromLatLngUseCaseProvider) {
    return new GetAddressFromLatLngUseCaseImpl_Factory(formatAddressUseCaseProvider, getAddressDataFromLatLngUseCaseProvider);
  }

  /**
   * Direct construction path with no provider lookup, taking the two use cases as interfaces so
   * any implementation can be passed.
   */
  public static GetAddressFromLatLngUseCaseImpl newInstance(
      FormatAddressUseCase formatAddressUseCase,
      GetAddressDataFromLatLngUseCase getAddressDataFromLatLngUseCase) {
    return new GetAddressFromLatLngUseCaseImpl(formatAddressUseCase, getAddressDataFromLatLngUseCase);
  }
}
