/*
 * Supplies SaveAnswerUseCaseImpl objects that combine an ActivityRepository with a
 * ReserveAndUploadImageUseCase. The constructor stores both providers. get() resolves them in
 * declaration order and passes the results to newInstance, which calls the constructor. create()
 * is the static way to build the factory from providers.
 */
package com.garderia.activitydomain.usecase;

import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.filedomain.usecase.ReserveAndUploadImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAnswerUseCaseImpl_Factory implements Factory<SaveAnswerUseCaseImpl> {
  private final Provider<ActivityRepository> repositoryProvider;

  /**
   * This holds the image reservation and upload use case that the answer-saving use case receives
   * as its second constructor argument.
   */
  private final Provider<ReserveAndUploadImageUseCase> reserveAndUploadImageUseCaseProvider;

  public SaveAnswerUseCaseImpl_Factory(Provider<ActivityRepository> repositoryProvider,
      Provider<ReserveAndUploadImageUseCase> reserveAndUploadImageUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reserveAndUploadImageUseCaseProvider = reserveAndUploadImageUseCaseProvider;
  }

  @Override
  public SaveAnswerUseCaseImpl get() {
    // The repository is resolved before the upload use case. A new SaveAnswerUseCaseImpl is
    // created on every call.
    return newInstance(repositoryProvider.get(), reserveAndUploadImageUseCaseProvider.get());
  }

  public static SaveAnswerUseCaseImpl_Factory create(
      Provider<ActivityRepository> repositoryProvider,
      Provider<ReserveAndUploadImageUseCase> reserveAndUploadImageUseCaseProvider) {
    return new SaveAnswerUseCaseImpl_Factory(repositoryProvider, reserveAndUploadImageUseCaseProvider);
  }

  public static SaveAnswerUseCaseImpl newInstance(ActivityRepository repository,
      ReserveAndUploadImageUseCase reserveAndUploadImageUseCase) {
    return new SaveAnswerUseCaseImpl(repository, reserveAndUploadImageUseCase);
  }
}
