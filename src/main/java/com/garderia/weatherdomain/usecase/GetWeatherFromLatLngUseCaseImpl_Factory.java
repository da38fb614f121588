/*
 * Creates GetWeatherFromLatLngUseCaseImpl from a WeatherRepository, a MasterDataRepository and a
 * kotlinx coroutines CoroutineDispatcher. The constructor or create stores the three providers,
 * and get() resolves them per call; newInstance then passes them to the constructor with the
 * dispatcher last.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetWeatherFromLatLngUseCaseImpl_Factory implements Factory<GetWeatherFromLatLngUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  /**
   * The dispatcher instance comes from whatever binding the graph has for CoroutineDispatcher;
   * this factory does not choose one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetWeatherFromLatLngUseCaseImpl_Factory(Provider<WeatherRepository> repositoryProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetWeatherFromLatLngUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), masterDataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetWeatherFromLatLngUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetWeatherFromLatLngUseCaseImpl_Factory(repositoryProvider, masterDataRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Here the caller picks the dispatcher, so any CoroutineDispatcher can be passed in directly,
   * for example in a test.
   */
  public static GetWeatherFromLatLngUseCaseImpl newInstance(WeatherRepository repository,
      MasterDataRepository masterDataRepository, CoroutineDispatcher ioDispatcher) {
    return new GetWeatherFromLatLngUseCaseImpl(repository, masterDataRepository, ioDispatcher);
  }
}
