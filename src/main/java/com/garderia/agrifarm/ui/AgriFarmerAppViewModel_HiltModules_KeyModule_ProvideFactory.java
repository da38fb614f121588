/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, boxing its constant true; create always
 * returns the one shared instance.
 */
package com.garderia.agrifarm.ui;

import dagger.internal.Factory;

public final class AgriFarmerAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgriFarmerAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgriFarmerAppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built lazily on the first create call, and class initialization keeps that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final AgriFarmerAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgriFarmerAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
