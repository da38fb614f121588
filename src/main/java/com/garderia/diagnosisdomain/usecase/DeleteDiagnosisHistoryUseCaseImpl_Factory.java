/*
 * Builds DeleteDiagnosisHistoryUseCaseImpl for Dagger from a DiagnosisRepository provider and a
 * LoadFlagLoginUseCase provider. get() resolves both providers on each call and passes them to
 * newInstance, which calls the constructor directly, so every get() yields a new object.
 */
package com.garderia.diagnosisdomain.usecase;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.diagnosisdomain.repository.DiagnosisRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDiagnosisHistoryUseCaseImpl_Factory implements Factory<DeleteDiagnosisHistoryUseCaseImpl> {
  private final Provider<DiagnosisRepository> repositoryProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  public DeleteDiagnosisHistoryUseCaseImpl_Factory(Provider<DiagnosisRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
  }

  @Override
  public DeleteDiagnosisHistoryUseCaseImpl get() {
    // The repository is resolved before the login-flag use case, and a fresh use case is built per
    // call with no caching here.
    return newInstance(repositoryProvider.get(), loadFlagLoginUseCaseProvider.get());
  }

  public static DeleteDiagnosisHistoryUseCaseImpl_Factory create(
      Provider<DiagnosisRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    return new DeleteDiagnosisHistoryUseCaseImpl_Factory(repositoryProvider, loadFlagLoginUseCaseProvider);
  }

  /**
   * Direct constructor call, usable when both dependencies are already at hand.
   */
  public static DeleteDiagnosisHistoryUseCaseImpl newInstance(DiagnosisRepository repository,
      LoadFlagLoginUseCase loadFlagLoginUseCase) {
    return new DeleteDiagnosisHistoryUseCaseImpl(repository, loadFlagLoginUseCase);
  }
}
