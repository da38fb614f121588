/*
 * Supplies MainPageUseCases to Dagger by combining two use cases: get() resolves a
 * GetQrCodeUseCase and a GetDashboardActivityByFieldCropIdUseCase from their providers and passes
 * them to MainPageDomainModule.INSTANCE.provideMainPageUseCase, which assembles the result. That
 * result is null-checked, and because nothing is cached here, each get() asks the module again.
 */
package com.garderia.mainpagedomain.di;

import com.garderia.mainpagedomain.usecase.GetDashboardActivityByFieldCropIdUseCase;
import com.garderia.mainpagedomain.usecase.GetQrCodeUseCase;
import com.garderia.mainpagedomain.usecase.MainPageUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPageDomainModule_ProvideMainPageUseCaseFactory implements Factory<MainPageUseCases> {
  private final Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider;

  private final Provider<GetDashboardActivityByFieldCropIdUseCase> getDashboardActivityByFieldCropIdUseCaseProvider;

  public MainPageDomainModule_ProvideMainPageUseCaseFactory(
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider,
      Provider<GetDashboardActivityByFieldCropIdUseCase> getDashboardActivityByFieldCropIdUseCaseProvider) {
    this.getQrCodeUseCaseProvider = getQrCodeUseCaseProvider;
    this.getDashboardActivityByFieldCropIdUseCaseProvider = getDashboardActivityByFieldCropIdUseCaseProvider;
  }

  @Override
  public MainPageUseCases get() {
    // Both providers are called on every get(), so each call may receive fresh use-case instances
    // unless their bindings are scoped.
    return provideMainPageUseCase(getQrCodeUseCaseProvider.get(), getDashboardActivityByFieldCropIdUseCaseProvider.get());
  }

  public static MainPageDomainModule_ProvideMainPageUseCaseFactory create(
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider,
      Provider<GetDashboardActivityByFieldCropIdUseCase> getDashboardActivityByFieldCropIdUseCaseProvider) {
    return new MainPageDomainModule_ProvideMainPageUseCaseFactory(getQrCodeUseCaseProvider, getDashboardActivityByFieldCropIdUseCaseProvider);
  }

  /**
   * The first argument is the GetQrCodeUseCase and the second the dashboard-activity use case, the
   * same order in which get() supplies them; a null module result throws.
   */
  public static MainPageUseCases provideMainPageUseCase(GetQrCodeUseCase gqcuc,
      GetDashboardActivityByFieldCropIdUseCase gdabfciuc) {
    return Preconditions.checkNotNullFromProvides(MainPageDomainModule.INSTANCE.provideMainPageUseCase(gqcuc, gdabfciuc));
  }
}
