/*
 * Creates DeleteLocalWeatherFollowUseCaseImpl instances for Dagger by reading a WeatherRepository
 * from the stored provider on each get() call and passing it to newInstance.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLocalWeatherFollowUseCaseImpl_Factory implements Factory<DeleteLocalWeatherFollowUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  public DeleteLocalWeatherFollowUseCaseImpl_Factory(
      Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteLocalWeatherFollowUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static path equivalent to the constructor: it only wraps the provider and resolves nothing
   * until get() runs.
   */
  public static DeleteLocalWeatherFollowUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider) {
    return new DeleteLocalWeatherFollowUseCaseImpl_Factory(repositoryProvider);
  }

  public static DeleteLocalWeatherFollowUseCaseImpl newInstance(WeatherRepository repository) {
    return new DeleteLocalWeatherFollowUseCaseImpl(repository);
  }
}
