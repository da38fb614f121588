/*
 * Supplies CheckIfWeatherFollowIsReachLimitUseCaseImpl objects through Dagger's Factory interface,
 * combining a WeatherRepository with a LoadFlagLoginUseCase. The constructor or create stores the
 * two providers, and get() resolves both on every call before handing them to newInstance.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfWeatherFollowIsReachLimitUseCaseImpl_Factory implements Factory<CheckIfWeatherFollowIsReachLimitUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider;

  public CheckIfWeatherFollowIsReachLimitUseCaseImpl_Factory(
      Provider<WeatherRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFlagLoginUseCaseProvider = getFlagLoginUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the repository provider is always asked before
   * the login-flag provider.
   */
  @Override
  public CheckIfWeatherFollowIsReachLimitUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), getFlagLoginUseCaseProvider.get());
  }

  public static CheckIfWeatherFollowIsReachLimitUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider) {
    return new CheckIfWeatherFollowIsReachLimitUseCaseImpl_Factory(repositoryProvider, getFlagLoginUseCaseProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, with no Provider lookup.
   */
  public static CheckIfWeatherFollowIsReachLimitUseCaseImpl newInstance(WeatherRepository repository,
      LoadFlagLoginUseCase lfluc) {
    return new CheckIfWeatherFollowIsReachLimitUseCaseImpl(repository, lfluc);
  }
}
