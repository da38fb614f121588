/*
 * Supplies MonthlyUseCaseImpl objects built from an ActivityRepository and a
 * FetchImagePresignedUrl. The factory keeps both providers. get() resolves them and hands them to
 * newInstance, which calls the constructor with the repository first and the URL fetcher second.
 * create() wraps a pair of providers in a new factory.
 */
package com.garderia.activitydomain.usecase;

import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.filedomain.usecase.FetchImagePresignedUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyUseCaseImpl_Factory implements Factory<MonthlyUseCaseImpl> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<FetchImagePresignedUrl> fetchImageDataProvider;

  public MonthlyUseCaseImpl_Factory(Provider<ActivityRepository> activityRepositoryProvider,
      Provider<FetchImagePresignedUrl> fetchImageDataProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.fetchImageDataProvider = fetchImageDataProvider;
  }

  @Override
  public MonthlyUseCaseImpl get() {
    // Both dependencies are requested on each call, and each call returns a new
    // MonthlyUseCaseImpl.
    return newInstance(activityRepositoryProvider.get(), fetchImageDataProvider.get());
  }

  public static MonthlyUseCaseImpl_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<FetchImagePresignedUrl> fetchImageDataProvider) {
    return new MonthlyUseCaseImpl_Factory(activityRepositoryProvider, fetchImageDataProvider);
  }

  public static MonthlyUseCaseImpl newInstance(ActivityRepository activityRepository,
      FetchImagePresignedUrl fetchImageData) {
    // The arguments are positional, so swapping the parameter order here would break construction.
    return new MonthlyUseCaseImpl(activityRepository, fetchImageData);
  }
}
