/*
 * Supplies GetCurrentHeaderFieldStepUseCaseImpl instances to Dagger from a single FieldRepository
 * provider. get() resolves the repository and passes it to newInstance, which calls the
 * constructor. Each get() builds a new object, but the repository inside is shared whenever its
 * provider returns the same instance.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentHeaderFieldStepUseCaseImpl_Factory implements Factory<GetCurrentHeaderFieldStepUseCaseImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  public GetCurrentHeaderFieldStepUseCaseImpl_Factory(
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public GetCurrentHeaderFieldStepUseCaseImpl get() {
    // The repository is resolved here on each call, never when the factory itself is built.
    return newInstance(fieldRepositoryProvider.get());
  }

  public static GetCurrentHeaderFieldStepUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new GetCurrentHeaderFieldStepUseCaseImpl_Factory(fieldRepositoryProvider);
  }

  public static GetCurrentHeaderFieldStepUseCaseImpl newInstance(
      FieldRepository fieldRepository) {
    return new GetCurrentHeaderFieldStepUseCaseImpl(fieldRepository);
  }
}
