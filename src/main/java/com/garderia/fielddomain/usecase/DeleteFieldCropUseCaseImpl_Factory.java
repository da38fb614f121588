/*
 * Builds DeleteFieldCropUseCaseImpl for Dagger from a FieldRepository and a CoroutineDispatcher,
 * kept as Providers. get() resolves both on each call and passes them to newInstance; create() and
 * the public constructor do the same wiring, so either can set up the factory.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteFieldCropUseCaseImpl_Factory implements Factory<DeleteFieldCropUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeleteFieldCropUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeleteFieldCropUseCaseImpl get() {
    // Two get() calls give two use case objects, which may still share one repository if its
    // binding is scoped.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DeleteFieldCropUseCaseImpl_Factory create(
      Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeleteFieldCropUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static DeleteFieldCropUseCaseImpl newInstance(FieldRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new DeleteFieldCropUseCaseImpl(repository, ioDispatcher);
  }
}
