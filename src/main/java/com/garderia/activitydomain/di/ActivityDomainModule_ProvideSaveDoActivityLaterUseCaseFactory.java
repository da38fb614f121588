/*
 * Supplies SaveDoActivityLaterUseCase from the ActivityRepository and an IO CoroutineDispatcher.
 * get() resolves both providers and passes them to the static provide method, which delegates to
 * the ActivityDomainModule singleton and fails with NullPointerException if it returns null.
 */
package com.garderia.activitydomain.di;

import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.activitydomain.usecase.SaveDoActivityLaterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityDomainModule_ProvideSaveDoActivityLaterUseCaseFactory implements Factory<SaveDoActivityLaterUseCase> {
  private final Provider<ActivityRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ActivityDomainModule_ProvideSaveDoActivityLaterUseCaseFactory(
      Provider<ActivityRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SaveDoActivityLaterUseCase get() {
    // No instance is kept here, so each call runs the module method again with freshly resolved
    // providers.
    return provideSaveDoActivityLaterUseCase(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ActivityDomainModule_ProvideSaveDoActivityLaterUseCaseFactory create(
      Provider<ActivityRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ActivityDomainModule_ProvideSaveDoActivityLaterUseCaseFactory(repositoryProvider, ioDispatcherProvider);
  }

  public static SaveDoActivityLaterUseCase provideSaveDoActivityLaterUseCase(
      ActivityRepository repository, CoroutineDispatcher ioDispatcher) {
    // The null check makes a missing use case fail at injection time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(ActivityDomainModule.INSTANCE.provideSaveDoActivityLaterUseCase(repository, ioDispatcher));
  }
}
