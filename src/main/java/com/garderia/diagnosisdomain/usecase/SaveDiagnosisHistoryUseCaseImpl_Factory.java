/*
 * Builds SaveDiagnosisHistoryUseCaseImpl instances for dependency injection from a repository
 * provider and a login-flag use case provider. The injector calls create once to store the
 * providers, then calls get whenever it needs an instance. newInstance lets code that already
 * holds both dependencies build one directly.
 */
package com.garderia.diagnosisdomain.usecase;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.diagnosisdomain.repository.DiagnosisRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDiagnosisHistoryUseCaseImpl_Factory implements Factory<SaveDiagnosisHistoryUseCaseImpl> {
  private final Provider<DiagnosisRepository> repositoryProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  public SaveDiagnosisHistoryUseCaseImpl_Factory(Provider<DiagnosisRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
  }

  @Override
  public SaveDiagnosisHistoryUseCaseImpl get() {
    // Each call asks both providers again and builds a new instance, so sharing of the repository
    // depends on its provider's scoping.
    return newInstance(repositoryProvider.get(), loadFlagLoginUseCaseProvider.get());
  }

  public static SaveDiagnosisHistoryUseCaseImpl_Factory create(
      Provider<DiagnosisRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    return new SaveDiagnosisHistoryUseCaseImpl_Factory(repositoryProvider, loadFlagLoginUseCaseProvider);
  }

  public static SaveDiagnosisHistoryUseCaseImpl newInstance(DiagnosisRepository repository,
      LoadFlagLoginUseCase loadFlagLoginUseCase) {
    return new SaveDiagnosisHistoryUseCaseImpl(repository, loadFlagLoginUseCase);
  }
}
