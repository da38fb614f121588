/*
 * Supplies GetStepCreateFieldFromFieldCropUseCaseImpl instances to Dagger from a single
 * FieldRepository provider. Construction stores the provider without calling it; each get()
 * resolves the repository at that point and routes it through newInstance.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStepCreateFieldFromFieldCropUseCaseImpl_Factory implements Factory<GetStepCreateFieldFromFieldCropUseCaseImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  public GetStepCreateFieldFromFieldCropUseCaseImpl_Factory(
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public GetStepCreateFieldFromFieldCropUseCaseImpl get() {
    // The provider is queried on every call, so this factory caches no use case instance.
    return newInstance(fieldRepositoryProvider.get());
  }

  public static GetStepCreateFieldFromFieldCropUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new GetStepCreateFieldFromFieldCropUseCaseImpl_Factory(fieldRepositoryProvider);
  }

  public static GetStepCreateFieldFromFieldCropUseCaseImpl newInstance(
      FieldRepository fieldRepository) {
    return new GetStepCreateFieldFromFieldCropUseCaseImpl(fieldRepository);
  }
}
