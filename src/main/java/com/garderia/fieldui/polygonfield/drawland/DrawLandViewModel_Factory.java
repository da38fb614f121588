/*
 * Supplies DrawLandViewModel to Dagger from a provider of field use cases and a provider of
 * address use cases. Each get call resolves both providers and passes the results to the
 * constructor through newInstance. Callers use create to build the factory from providers and
 * newInstance when they already hold the dependencies.
 */
package com.garderia.fieldui.polygonfield.drawland;

import com.garderia.addressdomain.usecase.AddressUseCases;
import com.garderia.fielddomain.usecase.FieldUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawLandViewModel_Factory implements Factory<DrawLandViewModel> {
  private final Provider<FieldUseCases> fieldUseCasesProvider;

  private final Provider<AddressUseCases> addressUseCasesProvider;

  public DrawLandViewModel_Factory(Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<AddressUseCases> addressUseCasesProvider) {
    this.fieldUseCasesProvider = fieldUseCasesProvider;
    this.addressUseCasesProvider = addressUseCasesProvider;
  }

  @Override
  public DrawLandViewModel get() {
    // Field use cases are resolved before address use cases, which matches the constructor's
    // parameter order; every call builds a separate view model.
    return newInstance(fieldUseCasesProvider.get(), addressUseCasesProvider.get());
  }

  public static DrawLandViewModel_Factory create(Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<AddressUseCases> addressUseCasesProvider) {
    return new DrawLandViewModel_Factory(fieldUseCasesProvider, addressUseCasesProvider);
  }

  public static DrawLandViewModel newInstance(FieldUseCases fieldUseCases,
      AddressUseCases addressUseCases) {
    return new DrawLandViewModel(fieldUseCases, addressUseCases);
  }
}
