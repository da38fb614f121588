/*
 * Makes FieldStepViewModel instances for Dagger from one provider of field use cases. get resolves
 * that provider and builds a new view model through newInstance. create builds the factory from
 * the provider.
 */
package com.garderia.fieldui.step;

import com.garderia.fielddomain.usecase.FieldUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldStepViewModel_Factory implements Factory<FieldStepViewModel> {
  private final Provider<FieldUseCases> fieldUseCasesProvider;

  public FieldStepViewModel_Factory(Provider<FieldUseCases> fieldUseCasesProvider) {
    this.fieldUseCasesProvider = fieldUseCasesProvider;
  }

  @Override
  public FieldStepViewModel get() {
    // The provider is read again on every call, so sharing of the use cases across view models
    // depends on the provider's scope.
    return newInstance(fieldUseCasesProvider.get());
  }

  public static FieldStepViewModel_Factory create(
      Provider<FieldUseCases> fieldUseCasesProvider) {
    return new FieldStepViewModel_Factory(fieldUseCasesProvider);
  }

  public static FieldStepViewModel newInstance(FieldUseCases fieldUseCases) {
    return new FieldStepViewModel(fieldUseCases);
  }
}
