/*
 * Serves KeyModule's constant true as a Dagger Factory of Boolean through one shared instance.
 */
package com.garderia.activityui.preview;

import dagger.internal.Factory;

public final class CameraPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean that provide() returns.
    return provide();
  }

  public static CameraPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CameraPreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder only on first access, so INSTANCE is created once, on
   * the first call to create().
   */
  private static final class InstanceHolder {
    private static final CameraPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
