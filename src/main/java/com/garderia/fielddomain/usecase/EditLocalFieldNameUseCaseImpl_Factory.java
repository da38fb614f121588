/*
 * Provides EditLocalFieldNameUseCaseImpl to Dagger from a FieldRepository alone, with no
 * dispatcher, unlike EditFieldNameUseCaseImpl_Factory. The repository Provider is kept until get()
 * resolves it and hands it to newInstance.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLocalFieldNameUseCaseImpl_Factory implements Factory<EditLocalFieldNameUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  public EditLocalFieldNameUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditLocalFieldNameUseCaseImpl get() {
    // A new use case is built on every call; any sharing happens only through the repository
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static EditLocalFieldNameUseCaseImpl_Factory create(
      Provider<FieldRepository> repositoryProvider) {
    return new EditLocalFieldNameUseCaseImpl_Factory(repositoryProvider);
  }

  public static EditLocalFieldNameUseCaseImpl newInstance(FieldRepository repository) {
    return new EditLocalFieldNameUseCaseImpl(repository);
  }
}
