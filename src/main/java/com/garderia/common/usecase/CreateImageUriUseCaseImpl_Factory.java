/*
 * Builds a CreateImageUriUseCaseImpl straight through its constructor from a Context and a
 * CoroutineDispatcher, both drawn from providers each time get() runs; there is no null check,
 * since a constructor cannot return null.
 */
package com.garderia.common.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateImageUriUseCaseImpl_Factory implements Factory<CreateImageUriUseCaseImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Which dispatcher binding fills this is decided by the caller of create(), not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateImageUriUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateImageUriUseCaseImpl get() {
    // Arguments go in constructor order, context then dispatcher, and both providers are queried
    // anew on each call.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateImageUriUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateImageUriUseCaseImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  public static CreateImageUriUseCaseImpl newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new CreateImageUriUseCaseImpl(context, ioDispatcher);
  }
}
