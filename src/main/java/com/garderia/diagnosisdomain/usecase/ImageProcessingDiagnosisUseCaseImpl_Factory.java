/*
 * Builds ImageProcessingDiagnosisUseCaseImpl for Dagger from a DiagnosisRepository provider and a
 * LoadFlagLoginUseCase provider. get() resolves both on each call and passes them to newInstance,
 * which calls the constructor, so every call gives a new use case. This type is also one of the
 * dependencies the DiagnosisUseCases factories request.
 */
package com.garderia.diagnosisdomain.usecase;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.diagnosisdomain.repository.DiagnosisRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageProcessingDiagnosisUseCaseImpl_Factory implements Factory<ImageProcessingDiagnosisUseCaseImpl> {
  /**
   * Named diagnosisRepositoryProvider here, where sibling factories use repositoryProvider; Dagger
   * matches bindings by type, so the name does not change which repository is supplied.
   */
  private final Provider<DiagnosisRepository> diagnosisRepositoryProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  public ImageProcessingDiagnosisUseCaseImpl_Factory(
      Provider<DiagnosisRepository> diagnosisRepositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    this.diagnosisRepositoryProvider = diagnosisRepositoryProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
  }

  @Override
  public ImageProcessingDiagnosisUseCaseImpl get() {
    // The repository is resolved before the login-flag use case, and a new use case is constructed
    // per call.
    return newInstance(diagnosisRepositoryProvider.get(), loadFlagLoginUseCaseProvider.get());
  }

  public static ImageProcessingDiagnosisUseCaseImpl_Factory create(
      Provider<DiagnosisRepository> diagnosisRepositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    return new ImageProcessingDiagnosisUseCaseImpl_Factory(diagnosisRepositoryProvider, loadFlagLoginUseCaseProvider);
  }

  public static ImageProcessingDiagnosisUseCaseImpl newInstance(
      DiagnosisRepository diagnosisRepository, LoadFlagLoginUseCase loadFlagLoginUseCase) {
    return new ImageProcessingDiagnosisUseCaseImpl(diagnosisRepository, loadFlagLoginUseCase);
  }
}
