/*
 * Supplies FieldPictureValidateMetadataUseCaseImpl objects built from an ActivityRepository and a
 * coroutine dispatcher. Both providers are captured at construction. get() resolves them and
 * forwards the results to newInstance, which calls the constructor. Nothing is cached here, so
 * every get() call yields a new instance.
 */
package com.garderia.activitydomain.usecase;

import com.garderia.activitydomain.repository.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FieldPictureValidateMetadataUseCaseImpl_Factory implements Factory<FieldPictureValidateMetadataUseCaseImpl> {
  private final Provider<ActivityRepository> repositoryProvider;

  /**
   * The dispatcher is taken from the graph rather than fixed, so tests or other bindings can swap
   * in a different coroutine dispatcher for the use case.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FieldPictureValidateMetadataUseCaseImpl_Factory(
      Provider<ActivityRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FieldPictureValidateMetadataUseCaseImpl get() {
    // The repository is resolved first, then the dispatcher. Each value comes from its provider on
    // every call.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FieldPictureValidateMetadataUseCaseImpl_Factory create(
      Provider<ActivityRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FieldPictureValidateMetadataUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static FieldPictureValidateMetadataUseCaseImpl newInstance(
      ActivityRepository repository, CoroutineDispatcher ioDispatcher) {
    return new FieldPictureValidateMetadataUseCaseImpl(repository, ioDispatcher);
  }
}
