/*
 * Builds GetTutorialDetailByTutorialIdUseCaseImpl from a TutorialRepository provider. get resolves
 * the repository and calls newInstance, which invokes the implementation's constructor directly,
 * so every get returns a new object.
 */
package com.garderia.tutorialdomain.usecase;

import com.garderia.tutorialdomain.repository.TutorialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTutorialDetailByTutorialIdUseCaseImpl_Factory implements Factory<GetTutorialDetailByTutorialIdUseCaseImpl> {
  /**
   * Set once in the constructor and read on every get, so the repository's lifetime is decided by
   * this provider.
   */
  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  public GetTutorialDetailByTutorialIdUseCaseImpl_Factory(
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  @Override
  public GetTutorialDetailByTutorialIdUseCaseImpl get() {
    return newInstance(tutorialRepositoryProvider.get());
  }

  public static GetTutorialDetailByTutorialIdUseCaseImpl_Factory create(
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    return new GetTutorialDetailByTutorialIdUseCaseImpl_Factory(tutorialRepositoryProvider);
  }

  /**
   * Lets a caller build the use case when a repository is already at hand. It performs no null
   * check, so a null repository is passed straight to the constructor.
   */
  public static GetTutorialDetailByTutorialIdUseCaseImpl newInstance(
      TutorialRepository tutorialRepository) {
    return new GetTutorialDetailByTutorialIdUseCaseImpl(tutorialRepository);
  }
}
