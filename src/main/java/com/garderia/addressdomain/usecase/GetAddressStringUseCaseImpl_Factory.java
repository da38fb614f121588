/*
 * Assembles GetAddressStringUseCaseImpl from GetAddressFromLatLngUseCase,
 * GetAddressMasterFromIdUseCase and FormatAddressUseCase. The factory for the LatLng
 * implementation also takes a FormatAddressUseCase. When both are wired through these factories,
 * one get can request the formatter twice, directly and through the LatLng use case. Only a scoped
 * binding makes those two the same object.
 */
package com.garderia.addressdomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressStringUseCaseImpl_Factory implements Factory<GetAddressStringUseCaseImpl> {
  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  private final Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider;

  private final Provider<FormatAddressUseCase> formatAddressUseCaseProvider;

  public GetAddressStringUseCaseImpl_Factory(
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider) {
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
    this.getAddressMasterFromIdUseCaseProvider = getAddressMasterFromIdUseCaseProvider;
    this.formatAddressUseCaseProvider = formatAddressUseCaseProvider;
  }

  @Override
  public GetAddressStringUseCaseImpl get() {
    // Providers are read in the order LatLng, master by id, then formatter, matching the
    // constructor's parameters. An exception from an earlier provider leaves the later ones
    // unrequested.
    return newInstance(getAddressFromLatLngUseCaseProvider.get(), getAddressMasterFromIdUseCaseProvider.get(), formatAddressUseCaseProvider.get());
  }

  public static GetAddressStringUseCaseImpl_Factory create(
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider) {
    return new GetAddressStringUseCaseImpl_Factory(getAddressFromLatLngUseCaseProvider, getAddressMasterFromIdUseCaseProvider, formatAddressUseCaseProvider);
  }

  /**
   * All three dependencies arrive as interfaces, so any implementation of them can be passed here
   * without providers.
   */
  public static GetAddressStringUseCaseImpl newInstance(
      GetAddressFromLatLngUseCase getAddressFromLatLngUseCase,
      GetAddressMasterFromIdUseCase getAddressMasterFromIdUseCase,
      FormatAddressUseCase formatAddressUseCase) {
    return new GetAddressStringUseCaseImpl(getAddressFromLatLngUseCase, getAddressMasterFromIdUseCase, formatAddressUseCase);
  }
}
