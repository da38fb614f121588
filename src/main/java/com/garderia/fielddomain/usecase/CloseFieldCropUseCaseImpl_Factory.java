/*
 * Supplies CloseFieldCropUseCaseImpl objects to Dagger, holding Providers for a FieldRepository
 * and a CoroutineDispatcher. Nothing is resolved until get(), which reads both providers and
 * passes the results to newInstance; create() is just a static route to the constructor.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CloseFieldCropUseCaseImpl_Factory implements Factory<CloseFieldCropUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  /**
   * The dispatcher is passed straight through, so the threads it uses are decided where it is
   * bound, not here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CloseFieldCropUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CloseFieldCropUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CloseFieldCropUseCaseImpl_Factory create(
      Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CloseFieldCropUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static CloseFieldCropUseCaseImpl newInstance(FieldRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new CloseFieldCropUseCaseImpl(repository, ioDispatcher);
  }
}
