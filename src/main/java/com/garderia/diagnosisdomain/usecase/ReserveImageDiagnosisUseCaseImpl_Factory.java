/*
 * Builds ReserveImageDiagnosisUseCaseImpl from an ImageDataRepository provider in the file domain
 * and a LoadFlagLoginUseCase provider. get() resolves both on each call and newInstance passes
 * them to the constructor, so this factory never reuses an instance.
 */
package com.garderia.diagnosisdomain.usecase;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.filedomain.repository.ImageDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveImageDiagnosisUseCaseImpl_Factory implements Factory<ReserveImageDiagnosisUseCaseImpl> {
  private final Provider<ImageDataRepository> imageRepositoryProvider;

  /**
   * Holds a LoadFlagLoginUseCase despite the getFlagLogin name; Dagger matches on the type, so the
   * name only affects readability.
   */
  private final Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider;

  public ReserveImageDiagnosisUseCaseImpl_Factory(
      Provider<ImageDataRepository> imageRepositoryProvider,
      Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.getFlagLoginUseCaseProvider = getFlagLoginUseCaseProvider;
  }

  @Override
  public ReserveImageDiagnosisUseCaseImpl get() {
    // The image repository is resolved first, then the login-flag use case.
    return newInstance(imageRepositoryProvider.get(), getFlagLoginUseCaseProvider.get());
  }

  public static ReserveImageDiagnosisUseCaseImpl_Factory create(
      Provider<ImageDataRepository> imageRepositoryProvider,
      Provider<LoadFlagLoginUseCase> getFlagLoginUseCaseProvider) {
    return new ReserveImageDiagnosisUseCaseImpl_Factory(imageRepositoryProvider, getFlagLoginUseCaseProvider);
  }

  public static ReserveImageDiagnosisUseCaseImpl newInstance(ImageDataRepository imageRepository,
      LoadFlagLoginUseCase getFlagLoginUseCase) {
    return new ReserveImageDiagnosisUseCaseImpl(imageRepository, getFlagLoginUseCase);
  }
}
