/*
 * Supplies ReCropFieldUseCaseImpl instances to Dagger from two providers, one for a
 * FieldRepository and one for a CoroutineDispatcher. Both are stored at construction and resolved
 * only when get() runs, repository first and dispatcher second, before newInstance calls the use
 * case constructor.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReCropFieldUseCaseImpl_Factory implements Factory<ReCropFieldUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  /**
   * The type alone does not fix which dispatcher is injected; that comes from the binding the
   * graph resolves for this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReCropFieldUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReCropFieldUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ReCropFieldUseCaseImpl_Factory create(
      Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReCropFieldUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static ReCropFieldUseCaseImpl newInstance(FieldRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new ReCropFieldUseCaseImpl(repository, ioDispatcher);
  }
}
