/*
 * Builds SaveWeatherFollowUseCaseImpl objects for Dagger. It stores one Provider for each of the
 * three constructor dependencies, and on each get() it pulls a value from every Provider and
 * passes them to newInstance, which calls the constructor with them in the same order.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.common.usecase.GetUserIdUseCase;
import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWeatherFollowUseCaseImpl_Factory implements Factory<SaveWeatherFollowUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public SaveWeatherFollowUseCaseImpl_Factory(Provider<WeatherRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFlagLoginUseCaseProvider = getFlagLoginUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public SaveWeatherFollowUseCaseImpl get() {
    // Provider.get() runs on every call. Whether the repository and the two use cases are shared
    // or fresh therefore depends on how those Providers are bound, not on this factory.
    return newInstance(repositoryProvider.get(), getFlagLoginUseCaseProvider.get(), getUserIdUseCaseProvider.get());
  }

  public static SaveWeatherFollowUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new SaveWeatherFollowUseCaseImpl_Factory(repositoryProvider, getFlagLoginUseCaseProvider, getUserIdUseCaseProvider);
  }

  /**
   * Argument order must match the SaveWeatherFollowUseCaseImpl constructor: repository, then login
   * flag use case, then user id use case.
   */
  public static SaveWeatherFollowUseCaseImpl newInstance(WeatherRepository repository,
      LoadFlagLoginUseCase getFlagLoginUseCase, GetUserIdUseCase getUserIdUseCase) {
    return new SaveWeatherFollowUseCaseImpl(repository, getFlagLoginUseCase, getUserIdUseCase);
  }
}
