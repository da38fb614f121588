/*
 * Supplies InsertLocalWeatherFollowUseCaseImpl objects built from a WeatherRepository and a
 * CoroutineDispatcher. Both providers are captured at construction and resolved once per get()
 * call; newInstance then passes the results to the constructor, repository first.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InsertLocalWeatherFollowUseCaseImpl_Factory implements Factory<InsertLocalWeatherFollowUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  /**
   * The factory does not pick a dispatcher: the concrete one comes from the graph's
   * CoroutineDispatcher binding, the same way as in the lat/lng weather factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InsertLocalWeatherFollowUseCaseImpl_Factory(Provider<WeatherRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InsertLocalWeatherFollowUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InsertLocalWeatherFollowUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only wraps the providers; nothing is resolved until get() runs.
    return new InsertLocalWeatherFollowUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static InsertLocalWeatherFollowUseCaseImpl newInstance(WeatherRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new InsertLocalWeatherFollowUseCaseImpl(repository, ioDispatcher);
  }
}
