/*
 * Provides DeleteLocalFieldCropUseCaseImpl to Dagger with only a FieldRepository; unlike the
 * Cancel, Close and Delete crop factories, no CoroutineDispatcher is injected. The repository
 * Provider is stored on construction and resolved in get().
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLocalFieldCropUseCaseImpl_Factory implements Factory<DeleteLocalFieldCropUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  public DeleteLocalFieldCropUseCaseImpl_Factory(
      Provider<FieldRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteLocalFieldCropUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteLocalFieldCropUseCaseImpl_Factory create(
      Provider<FieldRepository> repositoryProvider) {
    return new DeleteLocalFieldCropUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Single-argument entry point that skips providers when a repository is already at hand.
   */
  public static DeleteLocalFieldCropUseCaseImpl newInstance(FieldRepository repository) {
    return new DeleteLocalFieldCropUseCaseImpl(repository);
  }
}
