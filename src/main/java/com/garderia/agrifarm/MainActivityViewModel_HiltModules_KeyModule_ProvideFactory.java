/*
 * Exposes MainActivityViewModel KeyModule's constant true as a Dagger Factory<Boolean>. get() and
 * provide() both delegate to KeyModule.provide.
 */
package com.garderia.agrifarm;

import dagger.internal.Factory;

public final class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create() call returns the one instance that
    // InstanceHolder creates on its first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
