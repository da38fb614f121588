/*
 * Supplies SaveImageToFileCacheImpl objects for Dagger from a Context and a coroutine dispatcher
 * held as Providers. It takes the same two dependencies, in the same order, as
 * GetImageFromFileCacheImpl_Factory.
 */
package com.garderia.filedomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveImageToFileCacheImpl_Factory implements Factory<SaveImageToFileCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SaveImageToFileCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SaveImageToFileCacheImpl get() {
    // Resolves the Context and then the dispatcher, and constructs a new instance. Nothing is
    // cached between calls.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static SaveImageToFileCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SaveImageToFileCacheImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path that skips the providers and forwards both arguments unchanged.
   */
  public static SaveImageToFileCacheImpl newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new SaveImageToFileCacheImpl(context, ioDispatcher);
  }
}
