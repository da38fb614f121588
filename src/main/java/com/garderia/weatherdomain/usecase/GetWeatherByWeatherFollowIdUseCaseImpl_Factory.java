/*
 * Supplies GetWeatherByWeatherFollowIdUseCaseImpl objects built from a WeatherRepository and a
 * MasterDataRepository. Both providers are fixed at construction, and each get() call resolves
 * them and hands the results to newInstance, which calls the use case constructor. The interface
 * GetWeatherByWeatherFollowIdUseCase is in turn a dependency of
 * GetWeatherFollowByIdUseCaseImpl_Factory.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherByWeatherFollowIdUseCaseImpl_Factory implements Factory<GetWeatherByWeatherFollowIdUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  public GetWeatherByWeatherFollowIdUseCaseImpl_Factory(
      Provider<WeatherRepository> repositoryProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
  }

  /**
   * Nothing is cached here, so two get() calls give two distinct use case objects.
   */
  @Override
  public GetWeatherByWeatherFollowIdUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), masterDataRepositoryProvider.get());
  }

  public static GetWeatherByWeatherFollowIdUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider) {
    return new GetWeatherByWeatherFollowIdUseCaseImpl_Factory(repositoryProvider, masterDataRepositoryProvider);
  }

  public static GetWeatherByWeatherFollowIdUseCaseImpl newInstance(WeatherRepository repository,
      MasterDataRepository masterDataRepository) {
    return new GetWeatherByWeatherFollowIdUseCaseImpl(repository, masterDataRepository);
  }
}
