/*
 * Assembles the ActivityUseCases bundle from the repository, an IO CoroutineDispatcher and a
 * SaveDoActivityLaterUseCase. get() resolves the three providers in that order, then the static
 * provideActivityUseCases forwards them to the ActivityDomainModule singleton and throws
 * NullPointerException if it returns null. Each get() call repeats this, since no result is stored
 * here.
 */
package com.garderia.activitydomain.di;

import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.activitydomain.usecase.ActivityUseCases;
import com.garderia.activitydomain.usecase.SaveDoActivityLaterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityDomainModule_ProvideActivityUseCasesFactory implements Factory<ActivityUseCases> {
  private final Provider<ActivityRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Holding a provider rather than the use case itself defers creating it until get() runs, so it
   * is built only when the bundle is.
   */
  private final Provider<SaveDoActivityLaterUseCase> saveDoActivityLaterUseCaseProvider;

  public ActivityDomainModule_ProvideActivityUseCasesFactory(
      Provider<ActivityRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveDoActivityLaterUseCase> saveDoActivityLaterUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.saveDoActivityLaterUseCaseProvider = saveDoActivityLaterUseCaseProvider;
  }

  @Override
  public ActivityUseCases get() {
    return provideActivityUseCases(repositoryProvider.get(), ioDispatcherProvider.get(), saveDoActivityLaterUseCaseProvider.get());
  }

  public static ActivityDomainModule_ProvideActivityUseCasesFactory create(
      Provider<ActivityRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveDoActivityLaterUseCase> saveDoActivityLaterUseCaseProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new ActivityDomainModule_ProvideActivityUseCasesFactory(repositoryProvider, ioDispatcherProvider, saveDoActivityLaterUseCaseProvider);
  }

  public static ActivityUseCases provideActivityUseCases(ActivityRepository repository,
      CoroutineDispatcher ioDispatcher, SaveDoActivityLaterUseCase saveDoActivityLaterUseCase) {
    // A null from the module surfaces here rather than later, when a caller first uses the bundle.
    return Preconditions.checkNotNullFromProvides(ActivityDomainModule.INSTANCE.provideActivityUseCases(repository, ioDispatcher, saveDoActivityLaterUseCase));
  }
}
