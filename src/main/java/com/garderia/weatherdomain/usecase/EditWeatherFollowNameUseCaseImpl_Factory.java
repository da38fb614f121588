/*
 * Produces EditWeatherFollowNameUseCaseImpl objects, which need three collaborators: the weather
 * repository, a login-flag use case and a user-id use case. The constructor or create captures the
 * three providers, get() resolves each one per call, and newInstance passes them by position to
 * the use case constructor.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.common.usecase.GetUserIdUseCase;
import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditWeatherFollowNameUseCaseImpl_Factory implements Factory<EditWeatherFollowNameUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public EditWeatherFollowNameUseCaseImpl_Factory(
      Provider<WeatherRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFlagLoginUseCaseProvider = getFlagLoginUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  /**
   * The argument order here must match newInstance's parameter list. Because the three types
   * differ, a swap fails to compile rather than wiring the wrong dependency.
   */
  @Override
  public EditWeatherFollowNameUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), getFlagLoginUseCaseProvider.get(), getUserIdUseCaseProvider.get());
  }

  public static EditWeatherFollowNameUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new EditWeatherFollowNameUseCaseImpl_Factory(repositoryProvider, getFlagLoginUseCaseProvider, getUserIdUseCaseProvider);
  }

  /**
   * Both lfluc and guiuc are passed on unchanged, in the same order, to the constructor.
   */
  public static EditWeatherFollowNameUseCaseImpl newInstance(WeatherRepository repository,
      LoadFlagLoginUseCase lfluc, GetUserIdUseCase guiuc) {
    return new EditWeatherFollowNameUseCaseImpl(repository, lfluc, guiuc);
  }
}
