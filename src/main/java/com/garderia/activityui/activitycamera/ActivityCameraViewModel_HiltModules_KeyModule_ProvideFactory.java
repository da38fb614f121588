/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. A single lazily created instance is
 * shared across callers.
 */
package com.garderia.activityui.activitycamera;

import dagger.internal.Factory;

public final class ActivityCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first access, so the shared instance is created only when
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value is taken from KeyModule, which returns true.
    return ActivityCameraViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActivityCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
