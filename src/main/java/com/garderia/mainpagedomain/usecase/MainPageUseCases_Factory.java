/*
 * Assembles the MainPageUseCases bundle from two use-case providers that are typed by interface,
 * not by implementation. Whatever the graph binds for GetDashboardActivityByFieldCropIdUseCase and
 * GetQrCodeUseCase is what the bundle receives. get() resolves both providers and delegates to
 * newInstance, while create wraps the providers in a new factory.
 */
package com.garderia.mainpagedomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPageUseCases_Factory implements Factory<MainPageUseCases> {
  private final Provider<GetDashboardActivityByFieldCropIdUseCase> getDashboardActivityByFieldCropIdUseCaseProvider;

  private final Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider;

  public MainPageUseCases_Factory(
      Provider<GetDashboardActivityByFieldCropIdUseCase> getDashboardActivityByFieldCropIdUseCaseProvider,
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider) {
    this.getDashboardActivityByFieldCropIdUseCaseProvider = getDashboardActivityByFieldCropIdUseCaseProvider;
    this.getQrCodeUseCaseProvider = getQrCodeUseCaseProvider;
  }

  @Override
  public MainPageUseCases get() {
    // Providers are resolved left to right, the dashboard-activity one first and then the QR-code
    // one, which is the order the MainPageUseCases constructor takes them.
    return newInstance(getDashboardActivityByFieldCropIdUseCaseProvider.get(), getQrCodeUseCaseProvider.get());
  }

  public static MainPageUseCases_Factory create(
      Provider<GetDashboardActivityByFieldCropIdUseCase> getDashboardActivityByFieldCropIdUseCaseProvider,
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider) {
    return new MainPageUseCases_Factory(getDashboardActivityByFieldCropIdUseCaseProvider, getQrCodeUseCaseProvider);
  }

  public static MainPageUseCases newInstance(
      GetDashboardActivityByFieldCropIdUseCase getDashboardActivityByFieldCropIdUseCase,
      GetQrCodeUseCase getQrCodeUseCase) {
    return new MainPageUseCases(getDashboardActivityByFieldCropIdUseCase, getQrCodeUseCase);
  }
}
