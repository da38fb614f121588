/*
 * Supplies GetFieldByFieldCropIdReferenceUseCaseImpl instances to Dagger: create or the
 * constructor stores one FieldRepository provider, and get() resolves it and forwards it through
 * newInstance to the constructor. Nothing is cached, so every get() produces a separate use case
 * object.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFieldByFieldCropIdReferenceUseCaseImpl_Factory implements Factory<GetFieldByFieldCropIdReferenceUseCaseImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  public GetFieldByFieldCropIdReferenceUseCaseImpl_Factory(
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public GetFieldByFieldCropIdReferenceUseCaseImpl get() {
    return newInstance(fieldRepositoryProvider.get());
  }

  public static GetFieldByFieldCropIdReferenceUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new GetFieldByFieldCropIdReferenceUseCaseImpl_Factory(fieldRepositoryProvider);
  }

  /**
   * Callers that already hold a FieldRepository can use this directly. The value is passed on
   * unchecked, so a null reaches the constructor as is.
   */
  public static GetFieldByFieldCropIdReferenceUseCaseImpl newInstance(
      FieldRepository fieldRepository) {
    return new GetFieldByFieldCropIdReferenceUseCaseImpl(fieldRepository);
  }
}
