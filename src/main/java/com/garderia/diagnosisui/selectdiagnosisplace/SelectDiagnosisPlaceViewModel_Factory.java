/*
 * Builds SelectDiagnosisPlaceViewModel for the dependency graph from a single provider: get()
 * resolves the place use case and passes it to newInstance, which calls the constructor.
 */
package com.garderia.diagnosisui.selectdiagnosisplace;

import com.garderia.diagnosisdomain.usecase.GetDiagnosisPlaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDiagnosisPlaceViewModel_Factory implements Factory<SelectDiagnosisPlaceViewModel> {
  /**
   * The provider is kept instead of its value, so each get() resolves the use case again under its
   * binding.
   */
  private final Provider<GetDiagnosisPlaceUseCase> getDiagnosisPlaceUseCaseProvider;

  public SelectDiagnosisPlaceViewModel_Factory(
      Provider<GetDiagnosisPlaceUseCase> getDiagnosisPlaceUseCaseProvider) {
    this.getDiagnosisPlaceUseCaseProvider = getDiagnosisPlaceUseCaseProvider;
  }

  @Override
  public SelectDiagnosisPlaceViewModel get() {
    return newInstance(getDiagnosisPlaceUseCaseProvider.get());
  }

  public static SelectDiagnosisPlaceViewModel_Factory create(
      Provider<GetDiagnosisPlaceUseCase> getDiagnosisPlaceUseCaseProvider) {
    return new SelectDiagnosisPlaceViewModel_Factory(getDiagnosisPlaceUseCaseProvider);
  }

  /**
   * Bypasses the provider for callers that already hold the use case.
   */
  public static SelectDiagnosisPlaceViewModel newInstance(
      GetDiagnosisPlaceUseCase getDiagnosisPlaceUseCase) {
    return new SelectDiagnosisPlaceViewModel(getDiagnosisPlaceUseCase);
  }
}
