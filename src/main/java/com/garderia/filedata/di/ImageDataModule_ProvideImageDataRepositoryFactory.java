/*
 * Supplies the ImageDataRepository binding from four inputs: the image data API, the upload API,
 * an Android Context and a coroutine dispatcher. The factory stores one Provider for each input.
 * Each get() reads all four providers and hands the values, in that order, to
 * ImageDataModule.INSTANCE.provideImageDataRepository. checkNotNullFromProvides rejects a null
 * result with a NullPointerException. So the repository's dependencies come from the same graph
 * that supplies ImageDataApi and UploadImageApi through the sibling factories.
 */
package com.garderia.filedata.di;

import android.content.Context;

import com.garderia.filedata.remote.ImageDataApi;
import com.garderia.filedata.remote.UploadImageApi;
import com.garderia.filedomain.repository.ImageDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageDataModule_ProvideImageDataRepositoryFactory implements Factory<ImageDataRepository> {
  private final Provider<ImageDataApi> apiProvider;

  private final Provider<UploadImageApi> uploadApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ImageDataModule_ProvideImageDataRepositoryFactory(Provider<ImageDataApi> apiProvider,
      Provider<UploadImageApi> uploadApiProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.uploadApiProvider = uploadApiProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ImageDataRepository get() {
    // All four providers are read on every call. A repository built here is therefore only shared
    // if the binding is scoped where it is installed.
    return provideImageDataRepository(apiProvider.get(), uploadApiProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static ImageDataModule_ProvideImageDataRepositoryFactory create(
      Provider<ImageDataApi> apiProvider, Provider<UploadImageApi> uploadApiProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ImageDataModule_ProvideImageDataRepositoryFactory(apiProvider, uploadApiProvider, contextProvider, dispatcherProvider);
  }

  public static ImageDataRepository provideImageDataRepository(ImageDataApi api,
      UploadImageApi uploadApi, Context context, CoroutineDispatcher dispatcher) {
    // Static, so other factories or components can build the repository without an instance of
    // this factory. A null from the module method ends with a NullPointerException here rather
    // than later in a use case.
    return Preconditions.checkNotNullFromProvides(ImageDataModule.INSTANCE.provideImageDataRepository(api, uploadApi, context, dispatcher));
  }
}
