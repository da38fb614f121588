/*
 * Builds CheckAvailableFieldNameUseCaseImpl for Dagger, injecting another use case,
 * GetFieldListUseCase, rather than a repository. The provider is stored when the factory is made
 * and read only in get(), so the dependency is resolved on each get() call, not at construction.
 */
package com.garderia.fielddomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAvailableFieldNameUseCaseImpl_Factory implements Factory<CheckAvailableFieldNameUseCaseImpl> {
  private final Provider<GetFieldListUseCase> getFieldListUseCaseProvider;

  public CheckAvailableFieldNameUseCaseImpl_Factory(
      Provider<GetFieldListUseCase> getFieldListUseCaseProvider) {
    this.getFieldListUseCaseProvider = getFieldListUseCaseProvider;
  }

  @Override
  public CheckAvailableFieldNameUseCaseImpl get() {
    // Each call asks the provider again; whether it returns the same instance depends on that
    // binding's scope.
    return newInstance(getFieldListUseCaseProvider.get());
  }

  public static CheckAvailableFieldNameUseCaseImpl_Factory create(
      Provider<GetFieldListUseCase> getFieldListUseCaseProvider) {
    return new CheckAvailableFieldNameUseCaseImpl_Factory(getFieldListUseCaseProvider);
  }

  public static CheckAvailableFieldNameUseCaseImpl newInstance(
      GetFieldListUseCase getFieldListUseCase) {
    return new CheckAvailableFieldNameUseCaseImpl(getFieldListUseCase);
  }
}
