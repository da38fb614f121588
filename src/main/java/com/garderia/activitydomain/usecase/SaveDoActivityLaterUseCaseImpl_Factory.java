/*
 * Supplies SaveDoActivityLaterUseCaseImpl objects backed by an ActivityRepository. get() resolves
 * the repository provider and passes it to newInstance, which calls the constructor.
 * ActivityUseCases_Factory consumes objects of this type through its provider.
 */
package com.garderia.activitydomain.usecase;

import com.garderia.activitydomain.repository.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDoActivityLaterUseCaseImpl_Factory implements Factory<SaveDoActivityLaterUseCaseImpl> {
  private final Provider<ActivityRepository> repositoryProvider;

  public SaveDoActivityLaterUseCaseImpl_Factory(Provider<ActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveDoActivityLaterUseCaseImpl get() {
    // Each call creates a new use case. Sharing of the repository depends on its binding.
    return newInstance(repositoryProvider.get());
  }

  public static SaveDoActivityLaterUseCaseImpl_Factory create(
      Provider<ActivityRepository> repositoryProvider) {
    return new SaveDoActivityLaterUseCaseImpl_Factory(repositoryProvider);
  }

  public static SaveDoActivityLaterUseCaseImpl newInstance(ActivityRepository repository) {
    return new SaveDoActivityLaterUseCaseImpl(repository);
  }
}
