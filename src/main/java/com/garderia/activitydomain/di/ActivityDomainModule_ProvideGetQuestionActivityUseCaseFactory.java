/*
 * Supplies GetQuestionActivityUseCase, which depends on the ActivityRepository, another use case
 * (GetAnswerTypeOfQuestionUseCase) and an IO CoroutineDispatcher. get() resolves the three
 * providers left to right and hands the results to the static provideGetQuestionActivityUseCase,
 * which delegates to the ActivityDomainModule singleton and throws NullPointerException on a null
 * result. Nothing is cached in this class, so every get() call goes through the module method
 * again.
 */
package com.garderia.activitydomain.di;

import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.activitydomain.usecase.GetAnswerTypeOfQuestionUseCase;
import com.garderia.activitydomain.usecase.GetQuestionActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityDomainModule_ProvideGetQuestionActivityUseCaseFactory implements Factory<GetQuestionActivityUseCase> {
  private final Provider<ActivityRepository> repositoryProvider;

  private final Provider<GetAnswerTypeOfQuestionUseCase> getAnswerTypeOfQuestionUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ActivityDomainModule_ProvideGetQuestionActivityUseCaseFactory(
      Provider<ActivityRepository> repositoryProvider,
      Provider<GetAnswerTypeOfQuestionUseCase> getAnswerTypeOfQuestionUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getAnswerTypeOfQuestionUseCaseProvider = getAnswerTypeOfQuestionUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetQuestionActivityUseCase get() {
    // Providers are asked in the order repository, answer-type use case, dispatcher; an exception
    // from one leaves the later ones unasked.
    return provideGetQuestionActivityUseCase(repositoryProvider.get(), getAnswerTypeOfQuestionUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ActivityDomainModule_ProvideGetQuestionActivityUseCaseFactory create(
      Provider<ActivityRepository> repositoryProvider,
      Provider<GetAnswerTypeOfQuestionUseCase> getAnswerTypeOfQuestionUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ActivityDomainModule_ProvideGetQuestionActivityUseCaseFactory(repositoryProvider, getAnswerTypeOfQuestionUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Being static, it can be called with ready instances to build the use case without any
   * providers.
   */
  public static GetQuestionActivityUseCase provideGetQuestionActivityUseCase(
      ActivityRepository repository, GetAnswerTypeOfQuestionUseCase getAnswerTypeOfQuestionUseCase,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(ActivityDomainModule.INSTANCE.provideGetQuestionActivityUseCase(repository, getAnswerTypeOfQuestionUseCase, ioDispatcher));
  }
}
