/*
 * Builds a SummaryFieldViewModel for Dagger from six dependencies: field, image and data-sync use
 * cases, a user-id use case, a coroutine dispatcher and an analytics helper. The factory keeps one
 * Provider for each dependency and no other state. Each get() asks every provider for a value and
 * passes the six values through newInstance to the view model's constructor. The static create()
 * builds the factory from a set of providers. The static newInstance() builds a view model
 * directly when the caller already holds the six values.
 */
package com.garderia.fieldui.summaryfield;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.usecase.GetUserIdUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.fielddomain.usecase.FieldUseCases;
import com.garderia.filedomain.usecase.ImageUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SummaryFieldViewModel_Factory implements Factory<SummaryFieldViewModel> {
  private final Provider<FieldUseCases> fieldUseCasesProvider;

  private final Provider<ImageUseCases> imageUseCasesProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  /**
   * The factory does not choose which dispatcher this is; it forwards whatever the bound provider
   * returns as the constructor's dispatcher argument.
   */
  private final Provider<CoroutineDispatcher> unconfinedDispatcherProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SummaryFieldViewModel_Factory(Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<CoroutineDispatcher> unconfinedDispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.fieldUseCasesProvider = fieldUseCasesProvider;
    this.imageUseCasesProvider = imageUseCasesProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.unconfinedDispatcherProvider = unconfinedDispatcherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SummaryFieldViewModel get() {
    // Each call returns a new view model, because newInstance always runs the constructor. Whether
    // the use cases inside are shared between view models depends only on how each provider is
    // bound. The providers are read in the same order as the constructor's parameters.
    return newInstance(fieldUseCasesProvider.get(), imageUseCasesProvider.get(), getUserIdUseCaseProvider.get(), dataSyncUseCasesProvider.get(), unconfinedDispatcherProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Only wraps the given providers; no provider is called until get() runs.
   */
  public static SummaryFieldViewModel_Factory create(Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<CoroutineDispatcher> unconfinedDispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SummaryFieldViewModel_Factory(fieldUseCasesProvider, imageUseCasesProvider, getUserIdUseCaseProvider, dataSyncUseCasesProvider, unconfinedDispatcherProvider, analyticsHelperProvider);
  }

  /**
   * Argument order must match the view model constructor exactly, because several of these types
   * could be swapped by mistake where the code is changed by hand.
   */
  public static SummaryFieldViewModel newInstance(FieldUseCases fieldUseCases,
      ImageUseCases imageUseCases, GetUserIdUseCase getUserIdUseCase,
      DataSyncUseCases dataSyncUseCases, CoroutineDispatcher unconfinedDispatcher,
      AnalyticsHelper analyticsHelper) {
    return new SummaryFieldViewModel(fieldUseCases, imageUseCases, getUserIdUseCase, dataSyncUseCases, unconfinedDispatcher, analyticsHelper);
  }
}
