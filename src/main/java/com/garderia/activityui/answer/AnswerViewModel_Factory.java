/*
 * Builds AnswerViewModel instances from providers for question lookup, answer saving, data sync
 * and analytics. create() wraps the four providers in a new factory. Each get() resolves every
 * provider once and passes the values to newInstance(), which calls the constructor with the
 * arguments in that fixed order.
 */
package com.garderia.activityui.answer;

import com.garderia.activitydomain.usecase.GetQuestionActivityUseCase;
import com.garderia.activitydomain.usecase.SaveAnswerUseCase;
import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than resolved objects, so each get() resolves its dependencies again.
 */
public final class AnswerViewModel_Factory implements Factory<AnswerViewModel> {
  private final Provider<GetQuestionActivityUseCase> getQuestionActivityUseCaseProvider;

  private final Provider<SaveAnswerUseCase> saveAnswerUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AnswerViewModel_Factory(
      Provider<GetQuestionActivityUseCase> getQuestionActivityUseCaseProvider,
      Provider<SaveAnswerUseCase> saveAnswerUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.getQuestionActivityUseCaseProvider = getQuestionActivityUseCaseProvider;
    this.saveAnswerUseCaseProvider = saveAnswerUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AnswerViewModel get() {
    // Each call returns a new AnswerViewModel. All four providers are read before the constructor
    // runs, so if one of them throws, no ViewModel is created.
    return newInstance(getQuestionActivityUseCaseProvider.get(), saveAnswerUseCaseProvider.get(), dataSyncUseCasesProvider.get(), analyticsHelperProvider.get());
  }

  public static AnswerViewModel_Factory create(
      Provider<GetQuestionActivityUseCase> getQuestionActivityUseCaseProvider,
      Provider<SaveAnswerUseCase> saveAnswerUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AnswerViewModel_Factory(getQuestionActivityUseCaseProvider, saveAnswerUseCaseProvider, dataSyncUseCasesProvider, analyticsHelperProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies and want to skip the
   * providers.
   */
  public static AnswerViewModel newInstance(GetQuestionActivityUseCase getQuestionActivityUseCase,
      SaveAnswerUseCase saveAnswerUseCase, DataSyncUseCases dataSyncUseCases,
      AnalyticsHelper analyticsHelper) {
    return new AnswerViewModel(getQuestionActivityUseCase, saveAnswerUseCase, dataSyncUseCases, analyticsHelper);
  }
}
