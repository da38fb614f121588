/*
 * Builds a TutorialDetailViewModel for Dagger by keeping one Provider for each constructor
 * argument and asking each one for a value only when get() runs. create() wraps the three
 * providers, get() resolves them, and newInstance() makes the constructor call, so callers that
 * already hold the values can skip the providers.
 */
package com.garderia.tutorialui.tutorialdetail;

import androidx.lifecycle.SavedStateHandle;

import com.garderia.tutorialdomain.usecase.TutorialUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TutorialDetailViewModel_Factory implements Factory<TutorialDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TutorialUseCase> tutorialUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TutorialDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorialUseCase> tutorialUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tutorialUseCaseProvider = tutorialUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TutorialDetailViewModel get() {
    // No instance is cached here, so each get() call asks all three providers again and returns a
    // new view model built from what they return.
    return newInstance(savedStateHandleProvider.get(), tutorialUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static TutorialDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorialUseCase> tutorialUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TutorialDetailViewModel_Factory(savedStateHandleProvider, tutorialUseCaseProvider, ioDispatcherProvider);
  }

  public static TutorialDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      TutorialUseCase tutorialUseCase, CoroutineDispatcher ioDispatcher) {
    return new TutorialDetailViewModel(savedStateHandle, tutorialUseCase, ioDispatcher);
  }
}
