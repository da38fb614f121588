/*
 * Supplies GetHarvestDurationFromSubProductIdImpl instances to Dagger and holds only a provider of
 * FieldRepository. The repository is fetched from that provider each time get() runs, then passed
 * through newInstance to the use case constructor.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHarvestDurationFromSubProductIdImpl_Factory implements Factory<GetHarvestDurationFromSubProductIdImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  public GetHarvestDurationFromSubProductIdImpl_Factory(
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public GetHarvestDurationFromSubProductIdImpl get() {
    // Builds a new use case on every call; newInstance can be called directly when a repository is
    // already at hand.
    return newInstance(fieldRepositoryProvider.get());
  }

  public static GetHarvestDurationFromSubProductIdImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new GetHarvestDurationFromSubProductIdImpl_Factory(fieldRepositoryProvider);
  }

  public static GetHarvestDurationFromSubProductIdImpl newInstance(
      FieldRepository fieldRepository) {
    return new GetHarvestDurationFromSubProductIdImpl(fieldRepository);
  }
}
