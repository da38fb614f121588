/*
 * Builds ImageCaptureUseCaseImpl, which has no dependencies. create() returns one shared factory,
 * which the holder class creates lazily on first use, while get() still constructs a new use case
 * on every call.
 */
package com.garderia.diagnosisdomain.usecase;

import dagger.internal.Factory;

public final class ImageCaptureUseCaseImpl_Factory implements Factory<ImageCaptureUseCaseImpl> {
  @Override
  public ImageCaptureUseCaseImpl get() {
    return newInstance();
  }

  public static ImageCaptureUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageCaptureUseCaseImpl newInstance() {
    return new ImageCaptureUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final ImageCaptureUseCaseImpl_Factory INSTANCE = new ImageCaptureUseCaseImpl_Factory();
  }
}
