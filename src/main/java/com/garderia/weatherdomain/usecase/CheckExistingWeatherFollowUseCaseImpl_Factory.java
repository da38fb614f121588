/*
 * Builds CheckExistingWeatherFollowUseCaseImpl objects for Dagger. The WeatherRepository provider
 * is held from construction, and each get() call asks it for a repository and passes the result to
 * newInstance, which calls the use case constructor.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckExistingWeatherFollowUseCaseImpl_Factory implements Factory<CheckExistingWeatherFollowUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  public CheckExistingWeatherFollowUseCaseImpl_Factory(
      Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call constructs a new use case. Whether that repository object is shared between use
   * cases depends on how its provider is bound.
   */
  @Override
  public CheckExistingWeatherFollowUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckExistingWeatherFollowUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider) {
    return new CheckExistingWeatherFollowUseCaseImpl_Factory(repositoryProvider);
  }

  public static CheckExistingWeatherFollowUseCaseImpl newInstance(WeatherRepository repository) {
    return new CheckExistingWeatherFollowUseCaseImpl(repository);
  }
}
