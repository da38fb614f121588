/*
 * Supplies the ImageDataApi binding. Each get() takes a Retrofit from its provider and builds the
 * API through ImageDataModule.INSTANCE. checkNotNullFromProvides then throws a
 * NullPointerException if the module returns null, so a null result never reaches the caller.
 */
package com.garderia.filedata.di;

import com.garderia.filedata.remote.ImageDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImageDataModule_ProvideImageDataApiFactory implements Factory<ImageDataApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ImageDataModule_ProvideImageDataApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageDataApi get() {
    // The Retrofit provider is read on every call, so repeated calls go back through the module
    // each time unless a scope caches the result.
    return provideImageDataApi(retrofitProvider.get());
  }

  public static ImageDataModule_ProvideImageDataApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImageDataModule_ProvideImageDataApiFactory(retrofitProvider);
  }

  public static ImageDataApi provideImageDataApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ImageDataModule.INSTANCE.provideImageDataApi(retrofit));
  }
}
