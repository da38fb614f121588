/*
 * Supplies SaveStepFieldToFieldCropUseCaseImpl instances to Dagger from a GetUserIdUseCase
 * provider and a CoroutineDispatcher provider; unlike most of the factories beside it, it injects
 * no repository. Both providers are stored on construction and resolved only inside get(), which
 * passes the user-id use case and then the dispatcher to newInstance.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.common.usecase.GetUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveStepFieldToFieldCropUseCaseImpl_Factory implements Factory<SaveStepFieldToFieldCropUseCaseImpl> {
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SaveStepFieldToFieldCropUseCaseImpl_Factory(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SaveStepFieldToFieldCropUseCaseImpl get() {
    // Each call resolves both providers and builds a new use case, so this factory keeps no
    // instance between calls.
    return newInstance(getUserIdUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static SaveStepFieldToFieldCropUseCaseImpl_Factory create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SaveStepFieldToFieldCropUseCaseImpl_Factory(getUserIdUseCaseProvider, ioDispatcherProvider);
  }

  public static SaveStepFieldToFieldCropUseCaseImpl newInstance(GetUserIdUseCase getUserIdUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new SaveStepFieldToFieldCropUseCaseImpl(getUserIdUseCase, ioDispatcher);
  }
}
