/*
 * Supplies LoginViewModel instances for injection from four providers: the Android Application
 * plus three onboarding-related use cases. get resolves each provider in order and passes the
 * results through newInstance to the LoginViewModel constructor, producing a new view model on
 * every call. create and the constructor only store the providers.
 */
package com.garderia.userui.login;

import android.app.Application;

import com.garderia.common.usecase.GetOnBoardUseCase;
import com.garderia.common.usecase.SetOnBoardUseCase;
import com.garderia.remoteconfig.domain.usecase.GetOnboardingImageListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Application is held as a provider like the use cases, so it too is fetched only when get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetOnboardingImageListUseCase> getOnboardingImageListUseCaseProvider;

  private final Provider<GetOnBoardUseCase> getOnBoardUseCaseProvider;

  private final Provider<SetOnBoardUseCase> setOnBoardUseCaseProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetOnboardingImageListUseCase> getOnboardingImageListUseCaseProvider,
      Provider<GetOnBoardUseCase> getOnBoardUseCaseProvider,
      Provider<SetOnBoardUseCase> setOnBoardUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getOnboardingImageListUseCaseProvider = getOnboardingImageListUseCaseProvider;
    this.getOnBoardUseCaseProvider = getOnBoardUseCaseProvider;
    this.setOnBoardUseCaseProvider = setOnBoardUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the remaining ones
    // from being asked, and no view model is built.
    return newInstance(applicationProvider.get(), getOnboardingImageListUseCaseProvider.get(), getOnBoardUseCaseProvider.get(), setOnBoardUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetOnboardingImageListUseCase> getOnboardingImageListUseCaseProvider,
      Provider<GetOnBoardUseCase> getOnBoardUseCaseProvider,
      Provider<SetOnBoardUseCase> setOnBoardUseCaseProvider) {
    return new LoginViewModel_Factory(applicationProvider, getOnboardingImageListUseCaseProvider, getOnBoardUseCaseProvider, setOnBoardUseCaseProvider);
  }

  /**
   * Keeps the constructor call in one static method, so direct construction and get build the view
   * model the same way.
   */
  public static LoginViewModel newInstance(Application application,
      GetOnboardingImageListUseCase getOnboardingImageListUseCase, GetOnBoardUseCase getOnBoardUseCase,
      SetOnBoardUseCase setOnBoardUseCase) {
    return new LoginViewModel(application, getOnboardingImageListUseCase, getOnBoardUseCase, setOnBoardUseCase);
  }
}
