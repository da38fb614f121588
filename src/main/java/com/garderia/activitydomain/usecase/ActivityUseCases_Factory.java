/*
 * Builds ActivityUseCases for Dagger. get() resolves a SaveDoActivityLaterUseCase from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.garderia.activitydomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityUseCases_Factory implements Factory<ActivityUseCases> {
  private final Provider<SaveDoActivityLaterUseCase> saveDoActivityLaterUseCaseProvider;

  public ActivityUseCases_Factory(
      Provider<SaveDoActivityLaterUseCase> saveDoActivityLaterUseCaseProvider) {
    this.saveDoActivityLaterUseCaseProvider = saveDoActivityLaterUseCaseProvider;
  }

  @Override
  public ActivityUseCases get() {
    // Each call builds a new ActivityUseCases. Whether the injected use case is shared depends on
    // how its provider is bound.
    return newInstance(saveDoActivityLaterUseCaseProvider.get());
  }

  public static ActivityUseCases_Factory create(
      Provider<SaveDoActivityLaterUseCase> saveDoActivityLaterUseCaseProvider) {
    return new ActivityUseCases_Factory(saveDoActivityLaterUseCaseProvider);
  }

  public static ActivityUseCases newInstance(
      SaveDoActivityLaterUseCase saveDoActivityLaterUseCase) {
    // This lets a caller that already holds the dependency build the object without going through
    // a provider.
    return new ActivityUseCases(saveDoActivityLaterUseCase);
  }
}
