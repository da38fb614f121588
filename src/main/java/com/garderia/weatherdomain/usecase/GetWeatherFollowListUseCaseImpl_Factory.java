/*
 * Supplies GetWeatherFollowListUseCaseImpl objects for Dagger from a single WeatherRepository
 * provider, which is resolved on each get() call and passed to newInstance.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherFollowListUseCaseImpl_Factory implements Factory<GetWeatherFollowListUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  public GetWeatherFollowListUseCaseImpl_Factory(Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWeatherFollowListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is not requested until get() is called on the
   * returned factory.
   */
  public static GetWeatherFollowListUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider) {
    return new GetWeatherFollowListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case without Dagger, given a repository that is already resolved.
   */
  public static GetWeatherFollowListUseCaseImpl newInstance(WeatherRepository repository) {
    return new GetWeatherFollowListUseCaseImpl(repository);
  }
}
