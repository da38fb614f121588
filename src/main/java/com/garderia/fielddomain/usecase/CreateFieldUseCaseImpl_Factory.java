/*
 * Provides CreateFieldUseCaseImpl to Dagger from a FieldRepository and a CoroutineDispatcher. The
 * factory stores both as Providers, and get() resolves them at call time and delegates to
 * newInstance, so a change to the use case constructor means updating newInstance and the get()
 * argument list together.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateFieldUseCaseImpl_Factory implements Factory<CreateFieldUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateFieldUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateFieldUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a fresh factory each time, unlike the shared singleton used by the dependency-free
   * centroid factory.
   */
  public static CreateFieldUseCaseImpl_Factory create(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateFieldUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static CreateFieldUseCaseImpl newInstance(FieldRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new CreateFieldUseCaseImpl(repository, ioDispatcher);
  }
}
