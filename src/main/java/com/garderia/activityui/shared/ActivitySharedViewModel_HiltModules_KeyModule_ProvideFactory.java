/*
 * Presents KeyModule.provide() as a Dagger Factory of Boolean, reached through one shared
 * instance.
 */
package com.garderia.activityui.shared;

import dagger.internal.Factory;

public final class ActivitySharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean that provide() returns.
    return provide();
  }

  public static ActivitySharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivitySharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so the single INSTANCE is created on the
   * first call to create().
   */
  private static final class InstanceHolder {
    private static final ActivitySharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivitySharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
