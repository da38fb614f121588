/*
 * Builds GetDiagnosisHistoryUseCaseImpl for Dagger from three providers: the diagnosis repository,
 * the login-flag use case and FieldUseCases from the field domain. get() resolves all three per
 * call and hands them to newInstance, which calls the constructor, so this factory never reuses an
 * instance.
 */
package com.garderia.diagnosisdomain.usecase;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.diagnosisdomain.repository.DiagnosisRepository;
import com.garderia.fielddomain.usecase.FieldUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiagnosisHistoryUseCaseImpl_Factory implements Factory<GetDiagnosisHistoryUseCaseImpl> {
  private final Provider<DiagnosisRepository> repositoryProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  /**
   * Brings in FieldUseCases from the field domain package, so the component building this factory
   * must also have a binding for that type.
   */
  private final Provider<FieldUseCases> fieldUseCasesProvider;

  public GetDiagnosisHistoryUseCaseImpl_Factory(Provider<DiagnosisRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<FieldUseCases> fieldUseCasesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
    this.fieldUseCasesProvider = fieldUseCasesProvider;
  }

  @Override
  public GetDiagnosisHistoryUseCaseImpl get() {
    // Providers are resolved in constructor order: repository, login flag, then field use cases.
    return newInstance(repositoryProvider.get(), loadFlagLoginUseCaseProvider.get(), fieldUseCasesProvider.get());
  }

  public static GetDiagnosisHistoryUseCaseImpl_Factory create(
      Provider<DiagnosisRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<FieldUseCases> fieldUseCasesProvider) {
    return new GetDiagnosisHistoryUseCaseImpl_Factory(repositoryProvider, loadFlagLoginUseCaseProvider, fieldUseCasesProvider);
  }

  public static GetDiagnosisHistoryUseCaseImpl newInstance(DiagnosisRepository repository,
      LoadFlagLoginUseCase loadFlagLoginUseCase, FieldUseCases fieldUseCases) {
    return new GetDiagnosisHistoryUseCaseImpl(repository, loadFlagLoginUseCase, fieldUseCases);
  }
}
