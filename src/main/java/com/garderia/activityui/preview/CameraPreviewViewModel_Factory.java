/*
 * Creates CameraPreviewViewModel, whose constructor takes no arguments, and hands out one shared
 * factory instance.
 */
package com.garderia.activityui.preview;

import dagger.internal.Factory;

public final class CameraPreviewViewModel_Factory implements Factory<CameraPreviewViewModel> {
  @Override
  public CameraPreviewViewModel get() {
    // Returns a new ViewModel on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static CameraPreviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraPreviewViewModel newInstance() {
    return new CameraPreviewViewModel();
  }

  private static final class InstanceHolder {
    private static final CameraPreviewViewModel_Factory INSTANCE = new CameraPreviewViewModel_Factory();
  }
}
