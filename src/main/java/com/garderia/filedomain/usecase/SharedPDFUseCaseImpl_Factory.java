/*
 * Produces SharedPDFUseCaseImpl objects for Dagger from a Context, a LoadPDF use case and a
 * coroutine dispatcher. Unlike in LoadPDFImpl_Factory, the dispatcher comes last here, matching
 * the SharedPDFUseCaseImpl constructor. get() resolves the three providers, and newInstance
 * forwards them in that order.
 */
package com.garderia.filedomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharedPDFUseCaseImpl_Factory implements Factory<SharedPDFUseCaseImpl> {
  private final Provider<Context> contextProvider;

  /**
   * If LoadPDF is bound to LoadPDFImpl, resolving this provider also pulls in a
   * FetchImagePresignedUrl through LoadPDFImpl_Factory.
   */
  private final Provider<LoadPDF> loadPDFProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SharedPDFUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<LoadPDF> loadPDFProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.loadPDFProvider = loadPDFProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SharedPDFUseCaseImpl get() {
    return newInstance(contextProvider.get(), loadPDFProvider.get(), ioDispatcherProvider.get());
  }

  public static SharedPDFUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<LoadPDF> loadPDFProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SharedPDFUseCaseImpl_Factory(contextProvider, loadPDFProvider, ioDispatcherProvider);
  }

  public static SharedPDFUseCaseImpl newInstance(Context context, LoadPDF loadPDF,
      CoroutineDispatcher ioDispatcher) {
    return new SharedPDFUseCaseImpl(context, loadPDF, ioDispatcher);
  }
}
