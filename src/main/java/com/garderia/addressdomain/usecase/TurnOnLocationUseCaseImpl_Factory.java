/*
 * Produces TurnOnLocationUseCaseImpl from a Context and a CoroutineDispatcher, following the same
 * steps as GetCurrentLocationUseCaseImpl_Factory. Providers are kept at construction, resolved on
 * each get and passed to the constructor, while newInstance builds from ready values.
 */
package com.garderia.addressdomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TurnOnLocationUseCaseImpl_Factory implements Factory<TurnOnLocationUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TurnOnLocationUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TurnOnLocationUseCaseImpl get() {
    // Both providers are called per request, so any scoping of the Context or dispatcher is
    // decided by their bindings.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static TurnOnLocationUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TurnOnLocationUseCaseImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  /**
   * No null checks here; a null Context or dispatcher goes straight to the constructor.
   */
  public static TurnOnLocationUseCaseImpl newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new TurnOnLocationUseCaseImpl(context, ioDispatcher);
  }
}
