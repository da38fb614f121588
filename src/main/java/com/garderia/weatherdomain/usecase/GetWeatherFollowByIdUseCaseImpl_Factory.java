/*
 * Creates GetWeatherFollowByIdUseCaseImpl, which depends on another use case as well as a
 * repository: a GetWeatherByWeatherFollowIdUseCase, a GetAddressStringUseCase from the address
 * domain and a WeatherRepository. The factory stores one provider for each, get() resolves all
 * three per call, and newInstance passes them to the constructor in that fixed order.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.addressdomain.usecase.GetAddressStringUseCase;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherFollowByIdUseCaseImpl_Factory implements Factory<GetWeatherFollowByIdUseCaseImpl> {
  /**
   * This provider is typed to the use case interface, so the concrete implementation comes from
   * whatever binding the graph has for it.
   */
  private final Provider<GetWeatherByWeatherFollowIdUseCase> getWeatherByWeatherFollowIdUseCaseProvider;

  private final Provider<GetAddressStringUseCase> getAddressStringUseCaseProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  public GetWeatherFollowByIdUseCaseImpl_Factory(
      Provider<GetWeatherByWeatherFollowIdUseCase> getWeatherByWeatherFollowIdUseCaseProvider,
      Provider<GetAddressStringUseCase> getAddressStringUseCaseProvider,
      Provider<WeatherRepository> repositoryProvider) {
    this.getWeatherByWeatherFollowIdUseCaseProvider = getWeatherByWeatherFollowIdUseCaseProvider;
    this.getAddressStringUseCaseProvider = getAddressStringUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolving the nested use case provider may itself construct that use case, with its own
   * dependencies, before this one is built.
   */
  @Override
  public GetWeatherFollowByIdUseCaseImpl get() {
    return newInstance(getWeatherByWeatherFollowIdUseCaseProvider.get(), getAddressStringUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetWeatherFollowByIdUseCaseImpl_Factory create(
      Provider<GetWeatherByWeatherFollowIdUseCase> getWeatherByWeatherFollowIdUseCaseProvider,
      Provider<GetAddressStringUseCase> getAddressStringUseCaseProvider,
      Provider<WeatherRepository> repositoryProvider) {
    return new GetWeatherFollowByIdUseCaseImpl_Factory(getWeatherByWeatherFollowIdUseCaseProvider, getAddressStringUseCaseProvider, repositoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order: the weather-by-follow-id use case, then the
   * address-string use case, then the repository.
   */
  public static GetWeatherFollowByIdUseCaseImpl newInstance(
      GetWeatherByWeatherFollowIdUseCase gwbwfiuc, GetAddressStringUseCase gasuc,
      WeatherRepository weatherRepository) {
    return new GetWeatherFollowByIdUseCaseImpl(gwbwfiuc, gasuc, weatherRepository);
  }
}
