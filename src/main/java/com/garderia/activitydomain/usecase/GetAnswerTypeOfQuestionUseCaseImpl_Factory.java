/*
 * Supplies GetAnswerTypeOfQuestionUseCaseImpl objects that depend on an ActivityRepository. get()
 * resolves the repository provider and forwards the result to newInstance, which calls the
 * constructor. create() wraps the provider in a new factory object.
 */
package com.garderia.activitydomain.usecase;

import com.garderia.activitydomain.repository.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnswerTypeOfQuestionUseCaseImpl_Factory implements Factory<GetAnswerTypeOfQuestionUseCaseImpl> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public GetAnswerTypeOfQuestionUseCaseImpl_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public GetAnswerTypeOfQuestionUseCaseImpl get() {
    // Each call constructs a new use case. The repository may still be shared if its binding is
    // scoped.
    return newInstance(activityRepositoryProvider.get());
  }

  public static GetAnswerTypeOfQuestionUseCaseImpl_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new GetAnswerTypeOfQuestionUseCaseImpl_Factory(activityRepositoryProvider);
  }

  public static GetAnswerTypeOfQuestionUseCaseImpl newInstance(
      ActivityRepository activityRepository) {
    // This is a direct construction path for callers that already hold a repository.
    return new GetAnswerTypeOfQuestionUseCaseImpl(activityRepository);
  }
}
