/*
 * Builds TutorialUseCase by calling its constructor with a resolved
 * GetTutorialDetailByTutorialIdUseCase. TutorialDomainModule_ProvideTutorialUseCaseFactory
 * produces the same type through a module method instead.
 */
package com.garderia.tutorialdomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialUseCase_Factory implements Factory<TutorialUseCase> {
  private final Provider<GetTutorialDetailByTutorialIdUseCase> getTutorialDetailByTutorialIdUseCaseProvider;

  public TutorialUseCase_Factory(
      Provider<GetTutorialDetailByTutorialIdUseCase> getTutorialDetailByTutorialIdUseCaseProvider) {
    this.getTutorialDetailByTutorialIdUseCaseProvider = getTutorialDetailByTutorialIdUseCaseProvider;
  }

  /**
   * Resolves the provider once per call and constructs a new TutorialUseCase each time.
   */
  @Override
  public TutorialUseCase get() {
    return newInstance(getTutorialDetailByTutorialIdUseCaseProvider.get());
  }

  public static TutorialUseCase_Factory create(
      Provider<GetTutorialDetailByTutorialIdUseCase> getTutorialDetailByTutorialIdUseCaseProvider) {
    return new TutorialUseCase_Factory(getTutorialDetailByTutorialIdUseCaseProvider);
  }

  /**
   * Because the result comes straight from a constructor, it cannot be null, and no null check is
   * applied, unlike the module-based factory.
   */
  public static TutorialUseCase newInstance(
      GetTutorialDetailByTutorialIdUseCase getTutorialDetailByTutorialIdUseCase) {
    return new TutorialUseCase(getTutorialDetailByTutorialIdUseCase);
  }
}
