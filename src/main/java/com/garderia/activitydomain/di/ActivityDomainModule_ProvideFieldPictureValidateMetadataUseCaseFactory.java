/*
 * Supplies FieldPictureValidateMetadataUseCase from the ActivityRepository and an IO
 * CoroutineDispatcher. get() resolves both providers and passes them to the static provide method,
 * which calls the ActivityDomainModule singleton and rejects a null return with
 * NullPointerException.
 */
package com.garderia.activitydomain.di;

import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.activitydomain.usecase.FieldPictureValidateMetadataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityDomainModule_ProvideFieldPictureValidateMetadataUseCaseFactory implements Factory<FieldPictureValidateMetadataUseCase> {
  private final Provider<ActivityRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ActivityDomainModule_ProvideFieldPictureValidateMetadataUseCaseFactory(
      Provider<ActivityRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FieldPictureValidateMetadataUseCase get() {
    // The repository is resolved before the dispatcher; if the repository provider throws, the
    // dispatcher is never requested and no use case is built.
    return provideFieldPictureValidateMetadataUseCase(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ActivityDomainModule_ProvideFieldPictureValidateMetadataUseCaseFactory create(
      Provider<ActivityRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Creating the factory touches neither provider, so it can be wired before its dependencies
    // are ready.
    return new ActivityDomainModule_ProvideFieldPictureValidateMetadataUseCaseFactory(repositoryProvider, ioDispatcherProvider);
  }

  public static FieldPictureValidateMetadataUseCase provideFieldPictureValidateMetadataUseCase(
      ActivityRepository repository, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(ActivityDomainModule.INSTANCE.provideFieldPictureValidateMetadataUseCase(repository, ioDispatcher));
  }
}
