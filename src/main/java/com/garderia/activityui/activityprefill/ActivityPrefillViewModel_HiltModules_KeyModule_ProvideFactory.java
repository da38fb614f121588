/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean through one lazily created, shared
 * instance.
 */
package com.garderia.activityui.activityprefill;

import dagger.internal.Factory;

public final class ActivityPrefillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean that provide() returns.
    return provide();
  }

  public static ActivityPrefillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityPrefillViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on the first call to create(), so INSTANCE is built once
   * and only when needed.
   */
  private static final class InstanceHolder {
    private static final ActivityPrefillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityPrefillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
