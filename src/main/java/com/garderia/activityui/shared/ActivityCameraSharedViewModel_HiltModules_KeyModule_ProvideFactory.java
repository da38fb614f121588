/*
 * Wraps KeyModule.provide() for ActivityCameraSharedViewModel as a Dagger Factory of Boolean with
 * a single shared instance.
 */
package com.garderia.activityui.shared;

import dagger.internal.Factory;

public final class ActivityCameraSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityCameraSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule instead of returning true itself, so the value is defined in one place.
   */
  public static boolean provide() {
    return ActivityCameraSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final ActivityCameraSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityCameraSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
