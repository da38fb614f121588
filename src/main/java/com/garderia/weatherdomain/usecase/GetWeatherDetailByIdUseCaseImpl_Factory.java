/*
 * Builds GetWeatherDetailByIdUseCaseImpl, whose only dependency is a MasterDataRepository; unlike
 * the other weather factories here, it takes no WeatherRepository. get() resolves the provider per
 * call, and newInstance passes the repository to the constructor.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherDetailByIdUseCaseImpl_Factory implements Factory<GetWeatherDetailByIdUseCaseImpl> {
  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  public GetWeatherDetailByIdUseCaseImpl_Factory(
      Provider<MasterDataRepository> masterDataRepositoryProvider) {
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
  }

  @Override
  public GetWeatherDetailByIdUseCaseImpl get() {
    return newInstance(masterDataRepositoryProvider.get());
  }

  public static GetWeatherDetailByIdUseCaseImpl_Factory create(
      Provider<MasterDataRepository> masterDataRepositoryProvider) {
    return new GetWeatherDetailByIdUseCaseImpl_Factory(masterDataRepositoryProvider);
  }

  /**
   * The parameter is named repository but is typed as MasterDataRepository, the single constructor
   * argument.
   */
  public static GetWeatherDetailByIdUseCaseImpl newInstance(MasterDataRepository repository) {
    return new GetWeatherDetailByIdUseCaseImpl(repository);
  }
}
