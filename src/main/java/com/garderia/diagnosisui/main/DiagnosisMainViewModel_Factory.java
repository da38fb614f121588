/*
 * Builds DiagnosisMainViewModel instances for dependency injection from five providers: product
 * list, login flag, diagnosis history read and delete, and disease/insect diagnosis info use
 * cases. The constructor or create stores the providers once. get then draws one value from each
 * provider and passes them to newInstance, which calls the view model constructor. The five
 * arguments keep the same order in the constructor, create, get and newInstance, matching the view
 * model constructor, so a new dependency must go at the same position in all four.
 */
package com.garderia.diagnosisui.main;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.diagnosisdomain.usecase.DeleteDiagnosisHistoryUseCase;
import com.garderia.diagnosisdomain.usecase.GetDiagnosisHistoryUseCase;
import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCase;
import com.garderia.masterdatadomain.usecase.GetDiagnosisProductListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisMainViewModel_Factory implements Factory<DiagnosisMainViewModel> {
  /**
   * Providers rather than instances are kept so that no use case is resolved until get runs.
   */
  private final Provider<GetDiagnosisProductListUseCase> getDiagnosisProductListUseCaseProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  private final Provider<GetDiagnosisHistoryUseCase> getDiagnosisHistoryUseCaseProvider;

  private final Provider<DeleteDiagnosisHistoryUseCase> deleteDiagnosisHistoryUseCaseProvider;

  private final Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider;

  public DiagnosisMainViewModel_Factory(
      Provider<GetDiagnosisProductListUseCase> getDiagnosisProductListUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<GetDiagnosisHistoryUseCase> getDiagnosisHistoryUseCaseProvider,
      Provider<DeleteDiagnosisHistoryUseCase> deleteDiagnosisHistoryUseCaseProvider,
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider) {
    this.getDiagnosisProductListUseCaseProvider = getDiagnosisProductListUseCaseProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
    this.getDiagnosisHistoryUseCaseProvider = getDiagnosisHistoryUseCaseProvider;
    this.deleteDiagnosisHistoryUseCaseProvider = deleteDiagnosisHistoryUseCaseProvider;
    this.getDiseaseInsectDiagnosisInfoUseCaseProvider = getDiseaseInsectDiagnosisInfoUseCaseProvider;
  }

  @Override
  public DiagnosisMainViewModel get() {
    // Every call makes a new view model and asks each provider again; whether the use cases are
    // shared depends on their own scoping.
    return newInstance(getDiagnosisProductListUseCaseProvider.get(), loadFlagLoginUseCaseProvider.get(), getDiagnosisHistoryUseCaseProvider.get(), deleteDiagnosisHistoryUseCaseProvider.get(), getDiseaseInsectDiagnosisInfoUseCaseProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is checked or called here.
   */
  public static DiagnosisMainViewModel_Factory create(
      Provider<GetDiagnosisProductListUseCase> getDiagnosisProductListUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider,
      Provider<GetDiagnosisHistoryUseCase> getDiagnosisHistoryUseCaseProvider,
      Provider<DeleteDiagnosisHistoryUseCase> deleteDiagnosisHistoryUseCaseProvider,
      Provider<GetDiseaseInsectDiagnosisInfoUseCase> getDiseaseInsectDiagnosisInfoUseCaseProvider) {
    return new DiagnosisMainViewModel_Factory(getDiagnosisProductListUseCaseProvider, loadFlagLoginUseCaseProvider, getDiagnosisHistoryUseCaseProvider, deleteDiagnosisHistoryUseCaseProvider, getDiseaseInsectDiagnosisInfoUseCaseProvider);
  }

  public static DiagnosisMainViewModel newInstance(
      GetDiagnosisProductListUseCase getDiagnosisProductListUseCase,
      LoadFlagLoginUseCase loadFlagLoginUseCase,
      GetDiagnosisHistoryUseCase getDiagnosisHistoryUseCase,
      DeleteDiagnosisHistoryUseCase deleteDiagnosisHistoryUseCase,
      GetDiseaseInsectDiagnosisInfoUseCase getDiseaseInsectDiagnosisInfoUseCase) {
    // Public and static so code already holding the five use cases can build the view model
    // without providers.
    return new DiagnosisMainViewModel(getDiagnosisProductListUseCase, loadFlagLoginUseCase, getDiagnosisHistoryUseCase, deleteDiagnosisHistoryUseCase, getDiseaseInsectDiagnosisInfoUseCase);
  }
}
