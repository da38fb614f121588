/*
 * Assembles GetWeatherByFieldCropIdUseCaseImpl from two data sources, a WeatherRepository and a
 * MasterDataRepository, each reached through a javax.inject Provider. get() pulls one instance
 * from each provider per call, so every call yields a separate use case object.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherByFieldCropIdUseCaseImpl_Factory implements Factory<GetWeatherByFieldCropIdUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  public GetWeatherByFieldCropIdUseCaseImpl_Factory(
      Provider<WeatherRepository> repositoryProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
  }

  @Override
  public GetWeatherByFieldCropIdUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), masterDataRepositoryProvider.get());
  }

  /**
   * Wraps the providers without calling them, so neither repository is requested until get() runs.
   */
  public static GetWeatherByFieldCropIdUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider) {
    return new GetWeatherByFieldCropIdUseCaseImpl_Factory(repositoryProvider, masterDataRepositoryProvider);
  }

  /**
   * Takes repositories that are already resolved and constructs the use case, weather repository
   * first.
   */
  public static GetWeatherByFieldCropIdUseCaseImpl newInstance(WeatherRepository repository,
      MasterDataRepository masterDataRepository) {
    return new GetWeatherByFieldCropIdUseCaseImpl(repository, masterDataRepository);
  }
}
