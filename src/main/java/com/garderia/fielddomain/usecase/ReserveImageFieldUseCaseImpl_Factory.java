/*
 * Supplies ReserveImageFieldUseCaseImpl instances to Dagger from a single ImageDataRepository
 * provider. The repository is resolved again on every get() and passed through newInstance to the
 * constructor.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.filedomain.repository.ImageDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveImageFieldUseCaseImpl_Factory implements Factory<ReserveImageFieldUseCaseImpl> {
  private final Provider<ImageDataRepository> imageRepositoryProvider;

  public ReserveImageFieldUseCaseImpl_Factory(
      Provider<ImageDataRepository> imageRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ReserveImageFieldUseCaseImpl get() {
    // Nothing is cached here: two calls yield two use case objects, even if the provider returns
    // the same repository.
    return newInstance(imageRepositoryProvider.get());
  }

  public static ReserveImageFieldUseCaseImpl_Factory create(
      Provider<ImageDataRepository> imageRepositoryProvider) {
    return new ReserveImageFieldUseCaseImpl_Factory(imageRepositoryProvider);
  }

  public static ReserveImageFieldUseCaseImpl newInstance(ImageDataRepository imageRepository) {
    return new ReserveImageFieldUseCaseImpl(imageRepository);
  }
}
