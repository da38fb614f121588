/*
 * Builds PolygonFieldViewModel instances for Dagger from three providers: one for the polygon-data
 * use case, one for field use cases and one for the analytics helper. The providers are fixed when
 * the factory is made, either through the constructor or through create. Each get call resolves
 * all three again and passes them to newInstance. Whether a use case or helper is shared between
 * view models therefore depends on how each provider is scoped, not on this factory.
 */
package com.garderia.fieldui.polygonfield;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.fielddomain.usecase.CreatePolygonFieldDataUseCase;
import com.garderia.fielddomain.usecase.FieldUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolygonFieldViewModel_Factory implements Factory<PolygonFieldViewModel> {
  private final Provider<CreatePolygonFieldDataUseCase> createPolygonFieldDataUseCaseProvider;

  private final Provider<FieldUseCases> fieldUseCasesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PolygonFieldViewModel_Factory(
      Provider<CreatePolygonFieldDataUseCase> createPolygonFieldDataUseCaseProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.createPolygonFieldDataUseCaseProvider = createPolygonFieldDataUseCaseProvider;
    this.fieldUseCasesProvider = fieldUseCasesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PolygonFieldViewModel get() {
    // The providers are read in the same order as the constructor's parameters, and every call
    // returns a new view model.
    return newInstance(createPolygonFieldDataUseCaseProvider.get(), fieldUseCasesProvider.get(), analyticsHelperProvider.get());
  }

  public static PolygonFieldViewModel_Factory create(
      Provider<CreatePolygonFieldDataUseCase> createPolygonFieldDataUseCaseProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PolygonFieldViewModel_Factory(createPolygonFieldDataUseCaseProvider, fieldUseCasesProvider, analyticsHelperProvider);
  }

  /**
   * Goes straight to the view model constructor without providers, for callers that already hold
   * the three dependencies.
   */
  public static PolygonFieldViewModel newInstance(
      CreatePolygonFieldDataUseCase createPolygonFieldDataUseCase, FieldUseCases fieldUseCases,
      AnalyticsHelper analyticsHelper) {
    return new PolygonFieldViewModel(createPolygonFieldDataUseCase, fieldUseCases, analyticsHelper);
  }
}
