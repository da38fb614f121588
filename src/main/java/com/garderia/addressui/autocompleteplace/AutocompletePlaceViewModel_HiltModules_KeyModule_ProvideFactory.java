/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>. get() and provide() both
 * delegate to KeyModule.provide.
 */
package com.garderia.addressui.autocompleteplace;

import dagger.internal.Factory;

public final class AutocompletePlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutocompletePlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is enough. The JVM creates it on the
    // first access to InstanceHolder, and every later create() call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutocompletePlaceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AutocompletePlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutocompletePlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
