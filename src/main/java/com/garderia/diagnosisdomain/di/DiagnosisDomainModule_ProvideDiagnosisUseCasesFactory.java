/*
 * Supplies a DiagnosisUseCases to Dagger by pulling six dependencies from their providers and
 * handing them to the DiagnosisDomainModule provide method. Control runs from get(), which
 * resolves every provider from left to right, into the static provideDiagnosisUseCases. That
 * method calls the module's INSTANCE and rejects a null result. The static create method is how a
 * component obtains the factory. The static provide method lets callers that already hold the
 * dependencies skip the providers.
 */
package com.garderia.diagnosisdomain.di;

import com.garderia.common.usecase.GetUserIdUseCase;
import com.garderia.diagnosisdomain.repository.DiagnosisRepository;
import com.garderia.diagnosisdomain.usecase.DiagnosisUseCases;
import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCase;
import com.garderia.diagnosisdomain.usecase.ImageProcessingDiagnosisUseCase;
import com.garderia.diagnosisdomain.usecase.ReserveImageDiagnosisUseCase;
import com.garderia.diagnosisdomain.usecase.SaveDiagnosisHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiagnosisDomainModule_ProvideDiagnosisUseCasesFactory implements Factory<DiagnosisUseCases> {
  /**
   * The repository is passed to the module method alongside the five use cases and is resolved
   * anew on each get().
   */
  private final Provider<DiagnosisRepository> repositoryProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider;

  private final Provider<ImageProcessingDiagnosisUseCase> imageProcessingDiagnosisUseCaseProvider;

  private final Provider<ReserveImageDiagnosisUseCase> reserveImageDiagnosisUseCaseProvider;

  private final Provider<SaveDiagnosisHistoryUseCase> saveDiagnosisHistoryUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory does not construct any
   * dependency; construction waits until get() runs.
   */
  public DiagnosisDomainModule_ProvideDiagnosisUseCasesFactory(
      Provider<DiagnosisRepository> repositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider,
      Provider<ImageProcessingDiagnosisUseCase> imageProcessingDiagnosisUseCaseProvider,
      Provider<ReserveImageDiagnosisUseCase> reserveImageDiagnosisUseCaseProvider,
      Provider<SaveDiagnosisHistoryUseCase> saveDiagnosisHistoryUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getDiseaseInsectDiagnosisInfoUseCaseProvider = getDiseaseInsectDiagnosisInfoUseCaseProvider;
    this.imageProcessingDiagnosisUseCaseProvider = imageProcessingDiagnosisUseCaseProvider;
    this.reserveImageDiagnosisUseCaseProvider = reserveImageDiagnosisUseCaseProvider;
    this.saveDiagnosisHistoryUseCaseProvider = saveDiagnosisHistoryUseCaseProvider;
  }

  @Override
  public DiagnosisUseCases get() {
    // Each get() calls all six providers and then delegates. Whether the same DiagnosisUseCases
    // comes back twice depends on the module and on any scoping wrapper around this factory, not
    // on this class.
    return provideDiagnosisUseCases(repositoryProvider.get(), getUserIdUseCaseProvider.get(), getDiseaseInsectDiagnosisInfoUseCaseProvider.get(), imageProcessingDiagnosisUseCaseProvider.get(), reserveImageDiagnosisUseCaseProvider.get(), saveDiagnosisHistoryUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; a component calls this with its own providers while wiring its
   * graph.
   */
  public static DiagnosisDomainModule_ProvideDiagnosisUseCasesFactory create(
      Provider<DiagnosisRepository> repositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider,
      Provider<ImageProcessingDiagnosisUseCase> imageProcessingDiagnosisUseCaseProvider,
      Provider<ReserveImageDiagnosisUseCase> reserveImageDiagnosisUseCaseProvider,
      Provider<SaveDiagnosisHistoryUseCase> saveDiagnosisHistoryUseCaseProvider) {
    return new DiagnosisDomainModule_ProvideDiagnosisUseCasesFactory(repositoryProvider, getUserIdUseCaseProvider, getDiseaseInsectDiagnosisInfoUseCaseProvider, imageProcessingDiagnosisUseCaseProvider, reserveImageDiagnosisUseCaseProvider, saveDiagnosisHistoryUseCaseProvider);
  }

  /**
   * Lets code that already holds resolved dependencies obtain DiagnosisUseCases without providers,
   * with the same null check that get() applies.
   */
  public static DiagnosisUseCases provideDiagnosisUseCases(DiagnosisRepository repository,
      GetUserIdUseCase getUserIdUseCase,
      GetDiseaseInsectDiagnosisInfoUseCase getDiseaseInsectDiagnosisInfoUseCase,
      ImageProcessingDiagnosisUseCase imageProcessingDiagnosisUseCase,
      ReserveImageDiagnosisUseCase reserveImageDiagnosisUseCase,
      SaveDiagnosisHistoryUseCase saveDiagnosisHistoryUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DiagnosisDomainModule.INSTANCE.provideDiagnosisUseCases(repository, getUserIdUseCase, getDiseaseInsectDiagnosisInfoUseCase, imageProcessingDiagnosisUseCase, reserveImageDiagnosisUseCase, saveDiagnosisHistoryUseCase));
  }
}
