/*
 * Supplies the UploadImageApi binding. Each get() takes a Moshi from its provider and builds the
 * API through ImageDataModule.INSTANCE. checkNotNullFromProvides throws a NullPointerException if
 * the module returns null. Unlike the ImageDataApi factory, this one needs Moshi and no Retrofit
 * instance.
 */
package com.garderia.filedata.di;

import com.garderia.filedata.remote.UploadImageApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageDataModule_ProvideUploadImageApiFactory implements Factory<UploadImageApi> {
  private final Provider<Moshi> moshiProvider;

  public ImageDataModule_ProvideUploadImageApiFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UploadImageApi get() {
    return provideUploadImageApi(moshiProvider.get());
  }

  public static ImageDataModule_ProvideUploadImageApiFactory create(
      Provider<Moshi> moshiProvider) {
    return new ImageDataModule_ProvideUploadImageApiFactory(moshiProvider);
  }

  /**
   * Static entry that a component can call directly with a Moshi it already holds, skipping the
   * provider.
   */
  public static UploadImageApi provideUploadImageApi(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(ImageDataModule.INSTANCE.provideUploadImageApi(moshi));
  }
}
