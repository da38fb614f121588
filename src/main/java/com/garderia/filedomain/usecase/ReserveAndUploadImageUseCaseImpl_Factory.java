/*
 * Constructs ReserveAndUploadImageUseCaseImpl objects for Dagger from five dependencies: a
 * GetUserIdUseCase, the ReserveImage and UploadImage use cases, a coroutine dispatcher and an
 * Android Context. Each is held as a Provider and resolved only inside get(), which then calls
 * newInstance with the values in constructor order. Every get() call returns a new instance, so
 * this class shares no state beyond what the providers themselves return.
 */
package com.garderia.filedomain.usecase;

import android.content.Context;

import com.garderia.common.usecase.GetUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReserveAndUploadImageUseCaseImpl_Factory implements Factory<ReserveAndUploadImageUseCaseImpl> {
  /**
   * GetUserIdUseCase comes from com.garderia.common.usecase rather than this package. Apart from
   * the Android, Dagger and coroutine types, it is the only imported dependency in this file.
   */
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<ReserveImage> reserveImageProvider;

  private final Provider<UploadImage> uploadImageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  public ReserveAndUploadImageUseCaseImpl_Factory(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<ReserveImage> reserveImageProvider, Provider<UploadImage> uploadImageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.reserveImageProvider = reserveImageProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReserveAndUploadImageUseCaseImpl get() {
    // Makes five provider lookups per call, evaluated left to right. If any provider throws, the
    // constructor never runs.
    return newInstance(getUserIdUseCaseProvider.get(), reserveImageProvider.get(), uploadImageProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  public static ReserveAndUploadImageUseCaseImpl_Factory create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<ReserveImage> reserveImageProvider, Provider<UploadImage> uploadImageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new ReserveAndUploadImageUseCaseImpl_Factory(getUserIdUseCaseProvider, reserveImageProvider, uploadImageProvider, ioDispatcherProvider, contextProvider);
  }

  public static ReserveAndUploadImageUseCaseImpl newInstance(GetUserIdUseCase getUserIdUseCase,
      ReserveImage reserveImage, UploadImage uploadImage, CoroutineDispatcher ioDispatcher,
      Context context) {
    return new ReserveAndUploadImageUseCaseImpl(getUserIdUseCase, reserveImage, uploadImage, ioDispatcher, context);
  }
}
