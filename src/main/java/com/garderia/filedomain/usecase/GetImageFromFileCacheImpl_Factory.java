/*
 * Supplies GetImageFromFileCacheImpl objects for Dagger from an Android Context and a coroutine
 * dispatcher, each held as a Provider. The providers are stored at construction and resolved only
 * when get() runs, so nothing is looked up until an instance is requested.
 */
package com.garderia.filedomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetImageFromFileCacheImpl_Factory implements Factory<GetImageFromFileCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetImageFromFileCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetImageFromFileCacheImpl get() {
    // Context is resolved before the dispatcher, and newInstance receives them in that order,
    // matching the constructor's parameters.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static GetImageFromFileCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetImageFromFileCacheImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  public static GetImageFromFileCacheImpl newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new GetImageFromFileCacheImpl(context, ioDispatcher);
  }
}
