/*
 * Creates ReserveImageImpl objects for Dagger, pulling an ImageDataRepository from a Provider each
 * time get() is called.
 */
package com.garderia.filedomain.usecase;

import com.garderia.filedomain.repository.ImageDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveImageImpl_Factory implements Factory<ReserveImageImpl> {
  private final Provider<ImageDataRepository> repositoryProvider;

  public ReserveImageImpl_Factory(Provider<ImageDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReserveImageImpl get() {
    // Resolves the repository on every call, so each returned ReserveImageImpl is new even when
    // the repository instance is shared.
    return newInstance(repositoryProvider.get());
  }

  public static ReserveImageImpl_Factory create(Provider<ImageDataRepository> repositoryProvider) {
    return new ReserveImageImpl_Factory(repositoryProvider);
  }

  public static ReserveImageImpl newInstance(ImageDataRepository repository) {
    return new ReserveImageImpl(repository);
  }
}
