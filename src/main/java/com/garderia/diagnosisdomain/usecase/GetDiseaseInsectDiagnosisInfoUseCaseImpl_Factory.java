/*
 * Builds GetDiseaseInsectDiagnosisInfoUseCaseImpl from a DiagnosisRepository provider and a
 * LoadFlagLoginUseCase provider. get() resolves both per call and delegates to newInstance, which
 * calls the constructor. The resulting use case is one of the inputs the DiagnosisUseCases
 * factories pull through their own providers.
 */
package com.garderia.diagnosisdomain.usecase;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.diagnosisdomain.repository.DiagnosisRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiseaseInsectDiagnosisInfoUseCaseImpl_Factory implements Factory<GetDiseaseInsectDiagnosisInfoUseCaseImpl> {
  private final Provider<DiagnosisRepository> repositoryProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  public GetDiseaseInsectDiagnosisInfoUseCaseImpl_Factory(
      Provider<DiagnosisRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
  }

  @Override
  public GetDiseaseInsectDiagnosisInfoUseCaseImpl get() {
    // Each call builds a new use case, resolving the repository first and then the login-flag use
    // case.
    return newInstance(repositoryProvider.get(), loadFlagLoginUseCaseProvider.get());
  }

  public static GetDiseaseInsectDiagnosisInfoUseCaseImpl_Factory create(
      Provider<DiagnosisRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    return new GetDiseaseInsectDiagnosisInfoUseCaseImpl_Factory(repositoryProvider, loadFlagLoginUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static GetDiseaseInsectDiagnosisInfoUseCaseImpl newInstance(DiagnosisRepository repository,
      LoadFlagLoginUseCase loadFlagLoginUseCase) {
    return new GetDiseaseInsectDiagnosisInfoUseCaseImpl(repository, loadFlagLoginUseCase);
  }
}
