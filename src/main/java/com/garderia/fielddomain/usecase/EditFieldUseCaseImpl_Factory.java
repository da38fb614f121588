/*
 * Builds EditFieldUseCaseImpl for Dagger from a FieldRepository and a CoroutineDispatcher, each
 * held as a Provider. create() wires them, and get() resolves both and calls newInstance, the only
 * place the constructor is named.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditFieldUseCaseImpl_Factory implements Factory<EditFieldUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EditFieldUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EditFieldUseCaseImpl get() {
    // The repository is resolved before the dispatcher, matching the constructor's parameter
    // order; a provider that throws stops the build before the constructor runs.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static EditFieldUseCaseImpl_Factory create(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EditFieldUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static EditFieldUseCaseImpl newInstance(FieldRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new EditFieldUseCaseImpl(repository, ioDispatcher);
  }
}
