/*
 * Supplies GetFieldGeoJsonByFieldCropIdUseCaseImpl instances to Dagger from a single
 * FieldRepository provider. Storing the provider does no work. get() resolves the repository at
 * call time and forwards it through newInstance to the constructor, so repeated calls return
 * distinct use case objects.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFieldGeoJsonByFieldCropIdUseCaseImpl_Factory implements Factory<GetFieldGeoJsonByFieldCropIdUseCaseImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  public GetFieldGeoJsonByFieldCropIdUseCaseImpl_Factory(
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public GetFieldGeoJsonByFieldCropIdUseCaseImpl get() {
    // Each call queries the provider again, so a provider that returns a new repository per call
    // gives each use case its own repository.
    return newInstance(fieldRepositoryProvider.get());
  }

  public static GetFieldGeoJsonByFieldCropIdUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new GetFieldGeoJsonByFieldCropIdUseCaseImpl_Factory(fieldRepositoryProvider);
  }

  public static GetFieldGeoJsonByFieldCropIdUseCaseImpl newInstance(
      FieldRepository fieldRepository) {
    return new GetFieldGeoJsonByFieldCropIdUseCaseImpl(fieldRepository);
  }
}
