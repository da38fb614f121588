/*
 * Supplies ReuseFieldUseCaseImpl instances to Dagger from a FieldRepository provider and a
 * CoroutineDispatcher provider. Neither provider is called until get(), which resolves both on
 * every invocation and passes them to newInstance, repository first.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReuseFieldUseCaseImpl_Factory implements Factory<ReuseFieldUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReuseFieldUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReuseFieldUseCaseImpl get() {
    // Argument order mirrors the ReuseFieldUseCaseImpl constructor; swapping the two would not
    // compile, because their types differ. Each call builds a separate use case with freshly
    // requested dependencies.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ReuseFieldUseCaseImpl_Factory create(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReuseFieldUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static ReuseFieldUseCaseImpl newInstance(FieldRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new ReuseFieldUseCaseImpl(repository, ioDispatcher);
  }
}
