/*
 * Builds DiagnosisUseCases directly through its constructor from five use-case providers, without
 * going through a module method or a repository. get() resolves each provider once per call, in
 * the order of the constructor's parameters, and newInstance forwards them unchanged, so each call
 * produces a new aggregate. The static create method is how a component obtains this factory.
 * Unlike the module-based factory for the same type, no null check is applied, because a
 * constructor cannot return null.
 */
package com.garderia.diagnosisdomain.usecase;

import com.garderia.common.usecase.GetUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisUseCases_Factory implements Factory<DiagnosisUseCases> {
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<ReserveImageDiagnosisUseCase> reserveImageDiagnosisUseCaseProvider;

  private final Provider<ImageProcessingDiagnosisUseCase> imageProcessingDiagnosisUseCaseProvider;

  private final Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider;

  private final Provider<SaveDiagnosisHistoryUseCase> saveDiagnosisHistoryUseCaseProvider;

  /**
   * Parameter order follows the DiagnosisUseCases constructor: user id, reserve, image processing,
   * disease/insect info, save history. That differs from the order used by the module's provide
   * method, so keep each list in step with its own target when adding a dependency.
   */
  public DiagnosisUseCases_Factory(Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<ReserveImageDiagnosisUseCase> reserveImageDiagnosisUseCaseProvider,
      Provider<ImageProcessingDiagnosisUseCase> imageProcessingDiagnosisUseCaseProvider,
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider,
      Provider<SaveDiagnosisHistoryUseCase> saveDiagnosisHistoryUseCaseProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.reserveImageDiagnosisUseCaseProvider = reserveImageDiagnosisUseCaseProvider;
    this.imageProcessingDiagnosisUseCaseProvider = imageProcessingDiagnosisUseCaseProvider;
    this.getDiseaseInsectDiagnosisInfoUseCaseProvider = getDiseaseInsectDiagnosisInfoUseCaseProvider;
    this.saveDiagnosisHistoryUseCaseProvider = saveDiagnosisHistoryUseCaseProvider;
  }

  @Override
  public DiagnosisUseCases get() {
    // Every get() resolves all five providers and builds a new aggregate; any sharing of the inner
    // use cases comes from the scoping of the individual providers.
    return newInstance(getUserIdUseCaseProvider.get(), reserveImageDiagnosisUseCaseProvider.get(), imageProcessingDiagnosisUseCaseProvider.get(), getDiseaseInsectDiagnosisInfoUseCaseProvider.get(), saveDiagnosisHistoryUseCaseProvider.get());
  }

  public static DiagnosisUseCases_Factory create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<ReserveImageDiagnosisUseCase> reserveImageDiagnosisUseCaseProvider,
      Provider<ImageProcessingDiagnosisUseCase> imageProcessingDiagnosisUseCaseProvider,
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider,
      Provider<SaveDiagnosisHistoryUseCase> saveDiagnosisHistoryUseCaseProvider) {
    return new DiagnosisUseCases_Factory(getUserIdUseCaseProvider, reserveImageDiagnosisUseCaseProvider, imageProcessingDiagnosisUseCaseProvider, getDiseaseInsectDiagnosisInfoUseCaseProvider, saveDiagnosisHistoryUseCaseProvider);
  }

  public static DiagnosisUseCases newInstance(GetUserIdUseCase getUserIdUseCase,
      ReserveImageDiagnosisUseCase reserveImageDiagnosisUseCase,
      ImageProcessingDiagnosisUseCase imageProcessingDiagnosisUseCase,
      GetDiseaseInsectDiagnosisInfoUseCase getDiseaseInsectDiagnosisInfoUseCase,
      SaveDiagnosisHistoryUseCase saveDiagnosisHistoryUseCase) {
    return new DiagnosisUseCases(getUserIdUseCase, reserveImageDiagnosisUseCase, imageProcessingDiagnosisUseCase, getDiseaseInsectDiagnosisInfoUseCase, saveDiagnosisHistoryUseCase);
  }
}
