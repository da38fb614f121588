/*
 * Supplies DailyUseCaseImpl objects built from an ActivityRepository and a FetchImagePresignedUrl.
 * The constructor stores both providers. get() resolves them and hands the results to newInstance,
 * which passes them to the constructor in that same order. create() is the static entry point that
 * wraps the providers.
 */
package com.garderia.activitydomain.usecase;

import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.filedomain.usecase.FetchImagePresignedUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyUseCaseImpl_Factory implements Factory<DailyUseCaseImpl> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<FetchImagePresignedUrl> fetchImageDataProvider;

  public DailyUseCaseImpl_Factory(Provider<ActivityRepository> activityRepositoryProvider,
      Provider<FetchImagePresignedUrl> fetchImageDataProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.fetchImageDataProvider = fetchImageDataProvider;
  }

  @Override
  public DailyUseCaseImpl get() {
    // The arguments are evaluated left to right, so the repository is resolved before the URL
    // fetcher. Each call returns a fresh DailyUseCaseImpl.
    return newInstance(activityRepositoryProvider.get(), fetchImageDataProvider.get());
  }

  public static DailyUseCaseImpl_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<FetchImagePresignedUrl> fetchImageDataProvider) {
    return new DailyUseCaseImpl_Factory(activityRepositoryProvider, fetchImageDataProvider);
  }

  /**
   * The parameter order must match the DailyUseCaseImpl constructor, because both dependencies are
   * passed positionally.
   */
  public static DailyUseCaseImpl newInstance(ActivityRepository activityRepository,
      FetchImagePresignedUrl fetchImageData) {
    return new DailyUseCaseImpl(activityRepository, fetchImageData);
  }
}
