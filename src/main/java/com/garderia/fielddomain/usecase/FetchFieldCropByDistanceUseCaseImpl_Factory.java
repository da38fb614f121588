/*
 * Supplies FetchFieldCropByDistanceUseCaseImpl to Dagger from a FieldRepository. The Provider is
 * stored at construction and resolved only in get(), which delegates to newInstance; no dispatcher
 * is injected here.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFieldCropByDistanceUseCaseImpl_Factory implements Factory<FetchFieldCropByDistanceUseCaseImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  public FetchFieldCropByDistanceUseCaseImpl_Factory(
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public FetchFieldCropByDistanceUseCaseImpl get() {
    // Resolves the repository on each call, so creating the factory never touches the repository
    // binding.
    return newInstance(fieldRepositoryProvider.get());
  }

  public static FetchFieldCropByDistanceUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new FetchFieldCropByDistanceUseCaseImpl_Factory(fieldRepositoryProvider);
  }

  public static FetchFieldCropByDistanceUseCaseImpl newInstance(FieldRepository fieldRepository) {
    return new FetchFieldCropByDistanceUseCaseImpl(fieldRepository);
  }
}
