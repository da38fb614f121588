/*
 * Builds UploadImageImpl objects for Dagger from an ImageDataRepository. ReserveImageImpl_Factory
 * and FetchImagePresignedUrlImpl_Factory take this same single dependency.
 */
package com.garderia.filedomain.usecase;

import com.garderia.filedomain.repository.ImageDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageImpl_Factory implements Factory<UploadImageImpl> {
  private final Provider<ImageDataRepository> repositoryProvider;

  public UploadImageImpl_Factory(Provider<ImageDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadImageImpl get() {
    // Makes one repository lookup and builds one new UploadImageImpl per call.
    return newInstance(repositoryProvider.get());
  }

  public static UploadImageImpl_Factory create(Provider<ImageDataRepository> repositoryProvider) {
    return new UploadImageImpl_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and constructs UploadImageImpl from an already-resolved repository.
   */
  public static UploadImageImpl newInstance(ImageDataRepository repository) {
    return new UploadImageImpl(repository);
  }
}
