/*
 * Supplies GetStepCreateFieldUseCaseImpl instances to Dagger. Each call to get() resolves a
 * FieldRepository from the stored provider and passes it to the use case constructor through
 * newInstance.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStepCreateFieldUseCaseImpl_Factory implements Factory<GetStepCreateFieldUseCaseImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  public GetStepCreateFieldUseCaseImpl_Factory(Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public GetStepCreateFieldUseCaseImpl get() {
    return newInstance(fieldRepositoryProvider.get());
  }

  public static GetStepCreateFieldUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new GetStepCreateFieldUseCaseImpl_Factory(fieldRepositoryProvider);
  }

  /**
   * Takes a resolved repository rather than a provider, so it can be called without any Provider
   * wrapper.
   */
  public static GetStepCreateFieldUseCaseImpl newInstance(FieldRepository fieldRepository) {
    return new GetStepCreateFieldUseCaseImpl(fieldRepository);
  }
}
