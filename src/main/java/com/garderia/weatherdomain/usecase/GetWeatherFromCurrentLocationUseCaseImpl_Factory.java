/*
 * Builds GetWeatherFromCurrentLocationUseCaseImpl from two other use cases rather than
 * repositories: GetWeatherFromLatLngUseCase from this package and GetCurrentLocationUseCase from
 * the address domain. The providers are held from construction, and each get() call resolves both
 * and hands them to newInstance.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherFromCurrentLocationUseCaseImpl_Factory implements Factory<GetWeatherFromCurrentLocationUseCaseImpl> {
  /**
   * This provider is typed to the interface, so the latitude/longitude weather lookup used here is
   * whatever implementation the graph binds for GetWeatherFromLatLngUseCase.
   */
  private final Provider<GetWeatherFromLatLngUseCase> getWeatherFromLatLngUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  public GetWeatherFromCurrentLocationUseCaseImpl_Factory(
      Provider<GetWeatherFromLatLngUseCase> getWeatherFromLatLngUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {
    this.getWeatherFromLatLngUseCaseProvider = getWeatherFromLatLngUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
  }

  /**
   * Each call resolves both providers and gives a new use case object.
   */
  @Override
  public GetWeatherFromCurrentLocationUseCaseImpl get() {
    return newInstance(getWeatherFromLatLngUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get());
  }

  public static GetWeatherFromCurrentLocationUseCaseImpl_Factory create(
      Provider<GetWeatherFromLatLngUseCase> getWeatherFromLatLngUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {
    return new GetWeatherFromCurrentLocationUseCaseImpl_Factory(getWeatherFromLatLngUseCaseProvider, getCurrentLocationUseCaseProvider);
  }

  public static GetWeatherFromCurrentLocationUseCaseImpl newInstance(
      GetWeatherFromLatLngUseCase gwflluc, GetCurrentLocationUseCase gcluc) {
    return new GetWeatherFromCurrentLocationUseCaseImpl(gwflluc, gcluc);
  }
}
