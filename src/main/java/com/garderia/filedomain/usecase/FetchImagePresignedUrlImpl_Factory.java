/*
 * Builds FetchImagePresignedUrlImpl objects for Dagger from an ImageDataRepository held as a
 * Provider. get() resolves the repository and hands it to newInstance, which calls the
 * constructor.
 */
package com.garderia.filedomain.usecase;

import com.garderia.filedomain.repository.ImageDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchImagePresignedUrlImpl_Factory implements Factory<FetchImagePresignedUrlImpl> {
  private final Provider<ImageDataRepository> repositoryProvider;

  public FetchImagePresignedUrlImpl_Factory(Provider<ImageDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchImagePresignedUrlImpl get() {
    // Each call resolves the repository again and returns a new instance. Whether repositories are
    // shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static FetchImagePresignedUrlImpl_Factory create(
      Provider<ImageDataRepository> repositoryProvider) {
    return new FetchImagePresignedUrlImpl_Factory(repositoryProvider);
  }

  public static FetchImagePresignedUrlImpl newInstance(ImageDataRepository repository) {
    return new FetchImagePresignedUrlImpl(repository);
  }
}
