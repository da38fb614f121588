/*
 * Builds GetDashboardActivityByFieldCropIdUseCaseImpl instances for Dagger from two providers, one
 * for MainPageRepository and one for FetchImagePresignedUrl. The constructor only stores the
 * providers. get() pulls one value from each provider on every call and passes both to
 * newInstance. Whether two use cases share a repository therefore depends on how those providers
 * are scoped. create and newInstance offer the same wiring as static entry points.
 */
package com.garderia.mainpagedomain.usecase;

import com.garderia.filedomain.usecase.FetchImagePresignedUrl;
import com.garderia.mainpagedomain.repository.MainPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDashboardActivityByFieldCropIdUseCaseImpl_Factory implements Factory<GetDashboardActivityByFieldCropIdUseCaseImpl> {
  private final Provider<MainPageRepository> mainPageRepositoryProvider;

  private final Provider<FetchImagePresignedUrl> fetchImageDataProvider;

  public GetDashboardActivityByFieldCropIdUseCaseImpl_Factory(
      Provider<MainPageRepository> mainPageRepositoryProvider,
      Provider<FetchImagePresignedUrl> fetchImageDataProvider) {
    this.mainPageRepositoryProvider = mainPageRepositoryProvider;
    this.fetchImageDataProvider = fetchImageDataProvider;
  }

  @Override
  public GetDashboardActivityByFieldCropIdUseCaseImpl get() {
    // Each call asks both providers again and builds a new use case, because nothing is cached in
    // this factory.
    return newInstance(mainPageRepositoryProvider.get(), fetchImageDataProvider.get());
  }

  public static GetDashboardActivityByFieldCropIdUseCaseImpl_Factory create(
      Provider<MainPageRepository> mainPageRepositoryProvider,
      Provider<FetchImagePresignedUrl> fetchImageDataProvider) {
    return new GetDashboardActivityByFieldCropIdUseCaseImpl_Factory(mainPageRepositoryProvider, fetchImageDataProvider);
  }

  public static GetDashboardActivityByFieldCropIdUseCaseImpl newInstance(
      MainPageRepository mainPageRepository, FetchImagePresignedUrl fetchImageData) {
    return new GetDashboardActivityByFieldCropIdUseCaseImpl(mainPageRepository, fetchImageData);
  }
}
