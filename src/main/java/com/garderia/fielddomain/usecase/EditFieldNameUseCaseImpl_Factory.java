/*
 * Supplies EditFieldNameUseCaseImpl to Dagger from a FieldRepository and a CoroutineDispatcher.
 * Both Providers are fixed at construction and read only in get(), which builds the use case
 * through newInstance, so the factory holds no use case itself and can be asked any number of
 * times.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditFieldNameUseCaseImpl_Factory implements Factory<EditFieldNameUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  /**
   * The dispatcher goes straight to the use case constructor; this factory runs nothing on it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EditFieldNameUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EditFieldNameUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static EditFieldNameUseCaseImpl_Factory create(
      Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EditFieldNameUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static EditFieldNameUseCaseImpl newInstance(FieldRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new EditFieldNameUseCaseImpl(repository, ioDispatcher);
  }
}
