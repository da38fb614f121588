/*
 * Provides FetchTimelineListUseCaseImpl to Dagger from an ActivityRepository, the only factory
 * here that injects it instead of FieldRepository. The Provider is held from construction and
 * resolved each time get() runs, then passed to newInstance.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTimelineListUseCaseImpl_Factory implements Factory<FetchTimelineListUseCaseImpl> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public FetchTimelineListUseCaseImpl_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public FetchTimelineListUseCaseImpl get() {
    return newInstance(activityRepositoryProvider.get());
  }

  public static FetchTimelineListUseCaseImpl_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new FetchTimelineListUseCaseImpl_Factory(activityRepositoryProvider);
  }

  /**
   * Direct construction path shared by get(); if the constructor changes, this signature must
   * follow.
   */
  public static FetchTimelineListUseCaseImpl newInstance(ActivityRepository activityRepository) {
    return new FetchTimelineListUseCaseImpl(activityRepository);
  }
}
