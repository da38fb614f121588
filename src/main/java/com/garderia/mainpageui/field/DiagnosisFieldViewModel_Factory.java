/*
 * Creates DiagnosisFieldViewModel for Dagger from a single provider of
 * GetDiseaseInsectDiagnosisInfoUseCase, which is resolved again on each get().
 */
package com.garderia.mainpageui.field;

import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisFieldViewModel_Factory implements Factory<DiagnosisFieldViewModel> {
  private final Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider;

  public DiagnosisFieldViewModel_Factory(
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider) {
    this.getDiseaseInsectDiagnosisInfoUseCaseProvider = getDiseaseInsectDiagnosisInfoUseCaseProvider;
  }

  @Override
  public DiagnosisFieldViewModel get() {
    // Each call makes a fresh view model. The use case it receives depends on the provider's own
    // scoping, so two view models may or may not share one.
    return newInstance(getDiseaseInsectDiagnosisInfoUseCaseProvider.get());
  }

  public static DiagnosisFieldViewModel_Factory create(
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider) {
    return new DiagnosisFieldViewModel_Factory(getDiseaseInsectDiagnosisInfoUseCaseProvider);
  }

  public static DiagnosisFieldViewModel newInstance(
      GetDiseaseInsectDiagnosisInfoUseCase getDiseaseInsectDiagnosisInfoUseCase) {
    // No validation happens here, and the constructor receives the argument as given.
    return new DiagnosisFieldViewModel(getDiseaseInsectDiagnosisInfoUseCase);
  }
}
