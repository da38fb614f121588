/*
 * Supplies GetFieldCropDeleteReasonUseCaseImpl instances to Dagger. It keeps one FieldRepository
 * provider, resolves it lazily in get(), and builds a new use case through newInstance each time.
 * Any sharing of the repository depends on what its provider returns.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFieldCropDeleteReasonUseCaseImpl_Factory implements Factory<GetFieldCropDeleteReasonUseCaseImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  public GetFieldCropDeleteReasonUseCaseImpl_Factory(
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public GetFieldCropDeleteReasonUseCaseImpl get() {
    return newInstance(fieldRepositoryProvider.get());
  }

  public static GetFieldCropDeleteReasonUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new GetFieldCropDeleteReasonUseCaseImpl_Factory(fieldRepositoryProvider);
  }

  /**
   * Lets callers with a resolved repository skip the provider; the argument is not checked for
   * null here.
   */
  public static GetFieldCropDeleteReasonUseCaseImpl newInstance(
      FieldRepository fieldRepository) {
    return new GetFieldCropDeleteReasonUseCaseImpl(fieldRepository);
  }
}
