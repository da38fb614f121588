/*
 * Supplies a TutorialUseCase by passing a resolved GetTutorialDetailByTutorialIdUseCase to
 * TutorialDomainModule's provideTutorialUseCase. The dependency's provider is fixed at
 * construction. Each get resolves it once and returns whatever the module method builds, so
 * whether instances are shared depends on that method and on the provider.
 */
package com.garderia.tutorialdomain.di;

import com.garderia.tutorialdomain.usecase.GetTutorialDetailByTutorialIdUseCase;
import com.garderia.tutorialdomain.usecase.TutorialUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialDomainModule_ProvideTutorialUseCaseFactory implements Factory<TutorialUseCase> {
  private final Provider<GetTutorialDetailByTutorialIdUseCase> getTutorialDetailByTutorialIdUseCaseProvider;

  public TutorialDomainModule_ProvideTutorialUseCaseFactory(
      Provider<GetTutorialDetailByTutorialIdUseCase> getTutorialDetailByTutorialIdUseCaseProvider) {
    this.getTutorialDetailByTutorialIdUseCaseProvider = getTutorialDetailByTutorialIdUseCaseProvider;
  }

  @Override
  public TutorialUseCase get() {
    // The provider is read on every call rather than cached, so a change in what the provider
    // yields is picked up by the next get.
    return provideTutorialUseCase(getTutorialDetailByTutorialIdUseCaseProvider.get());
  }

  public static TutorialDomainModule_ProvideTutorialUseCaseFactory create(
      Provider<GetTutorialDetailByTutorialIdUseCase> getTutorialDetailByTutorialIdUseCaseProvider) {
    return new TutorialDomainModule_ProvideTutorialUseCaseFactory(getTutorialDetailByTutorialIdUseCaseProvider);
  }

  public static TutorialUseCase provideTutorialUseCase(
      GetTutorialDetailByTutorialIdUseCase getTutorialDetailByTutorialIdUseCase) {
    // A null returned by the module method becomes a NullPointerException here, so get never hands
    // null to its callers.
    return Preconditions.checkNotNullFromProvides(TutorialDomainModule.INSTANCE.provideTutorialUseCase(getTutorialDetailByTutorialIdUseCase));
  }
}
