/*
 * Produces LoadPDFImpl objects for Dagger from a Context, a coroutine dispatcher and a
 * FetchImagePresignedUrl use case. The three Providers are kept from construction. get() resolves
 * them, and newInstance passes them to the LoadPDFImpl constructor in that order.
 */
package com.garderia.filedomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoadPDFImpl_Factory implements Factory<LoadPDFImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Requests the same FetchImagePresignedUrl type that ImageUseCases_Factory asks for, so both
   * consumers draw from whatever binding the graph defines.
   */
  private final Provider<FetchImagePresignedUrl> fetchImageDataProvider;

  public LoadPDFImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FetchImagePresignedUrl> fetchImageDataProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.fetchImageDataProvider = fetchImageDataProvider;
  }

  @Override
  public LoadPDFImpl get() {
    // Returns a new LoadPDFImpl per call, querying the three providers in constructor-parameter
    // order.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), fetchImageDataProvider.get());
  }

  public static LoadPDFImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FetchImagePresignedUrl> fetchImageDataProvider) {
    return new LoadPDFImpl_Factory(contextProvider, ioDispatcherProvider, fetchImageDataProvider);
  }

  public static LoadPDFImpl newInstance(Context context, CoroutineDispatcher ioDispatcher,
      FetchImagePresignedUrl fetchImageData) {
    return new LoadPDFImpl(context, ioDispatcher, fetchImageData);
  }
}
