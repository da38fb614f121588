/*
 * Builds GetDiagnosisLogHistoryUseCaseImpl from a single DiagnosisRepository provider; get()
 * resolves the repository per call, and newInstance constructs a new use case around it.
 */
package com.garderia.diagnosisdomain.usecase;

import com.garderia.diagnosisdomain.repository.DiagnosisRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiagnosisLogHistoryUseCaseImpl_Factory implements Factory<GetDiagnosisLogHistoryUseCaseImpl> {
  private final Provider<DiagnosisRepository> repositoryProvider;

  public GetDiagnosisLogHistoryUseCaseImpl_Factory(
      Provider<DiagnosisRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiagnosisLogHistoryUseCaseImpl get() {
    // No caching here: each call yields a new use case, though the repository itself may be shared
    // if its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetDiagnosisLogHistoryUseCaseImpl_Factory create(
      Provider<DiagnosisRepository> repositoryProvider) {
    return new GetDiagnosisLogHistoryUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetDiagnosisLogHistoryUseCaseImpl newInstance(DiagnosisRepository repository) {
    return new GetDiagnosisLogHistoryUseCaseImpl(repository);
  }
}
