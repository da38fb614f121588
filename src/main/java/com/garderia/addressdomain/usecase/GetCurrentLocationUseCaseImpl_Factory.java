/*
 * Builds GetCurrentLocationUseCaseImpl from a Context and the CoroutineDispatcher passed as
 * ioDispatcher, both read from providers when get runs. It has the same shape as
 * TurnOnLocationUseCaseImpl_Factory, so both implementations receive whatever dispatcher their
 * bindings supply.
 */
package com.garderia.addressdomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCurrentLocationUseCaseImpl_Factory implements Factory<GetCurrentLocationUseCaseImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Declared by type alone with no qualifier. If the graph holds more than one
   * CoroutineDispatcher, the choice is made where this factory is wired, not in this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetCurrentLocationUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetCurrentLocationUseCaseImpl get() {
    // Context is resolved before the dispatcher, matching the order newInstance expects.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static GetCurrentLocationUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetCurrentLocationUseCaseImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  public static GetCurrentLocationUseCaseImpl newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new GetCurrentLocationUseCaseImpl(context, ioDispatcher);
  }
}
