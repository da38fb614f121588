/*
 * Builds CancelFieldCropUseCaseImpl for Dagger from a FieldRepository and a CoroutineDispatcher,
 * each held as a Provider and read only when get() runs. create() wires the providers once, and
 * get() resolves both and hands them to newInstance, the single place the constructor is called.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CancelFieldCropUseCaseImpl_Factory implements Factory<CancelFieldCropUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CancelFieldCropUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CancelFieldCropUseCaseImpl get() {
    // The argument order must match the constructor: repository first, dispatcher second.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CancelFieldCropUseCaseImpl_Factory create(
      Provider<FieldRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CancelFieldCropUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Usable without Dagger when both dependencies are already at hand.
   */
  public static CancelFieldCropUseCaseImpl newInstance(FieldRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new CancelFieldCropUseCaseImpl(repository, ioDispatcher);
  }
}
