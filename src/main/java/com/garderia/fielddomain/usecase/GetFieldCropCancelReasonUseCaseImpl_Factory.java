/*
 * Supplies GetFieldCropCancelReasonUseCaseImpl instances to Dagger from one FieldRepository
 * provider. The provider is stored at construction and queried only in get(), which hands the
 * repository to newInstance and thus to the constructor, creating a new use case on each call.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFieldCropCancelReasonUseCaseImpl_Factory implements Factory<GetFieldCropCancelReasonUseCaseImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  public GetFieldCropCancelReasonUseCaseImpl_Factory(
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public GetFieldCropCancelReasonUseCaseImpl get() {
    // A provider failure propagates from here, and no use case is created in that case.
    return newInstance(fieldRepositoryProvider.get());
  }

  public static GetFieldCropCancelReasonUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new GetFieldCropCancelReasonUseCaseImpl_Factory(fieldRepositoryProvider);
  }

  public static GetFieldCropCancelReasonUseCaseImpl newInstance(
      FieldRepository fieldRepository) {
    return new GetFieldCropCancelReasonUseCaseImpl(fieldRepository);
  }
}
