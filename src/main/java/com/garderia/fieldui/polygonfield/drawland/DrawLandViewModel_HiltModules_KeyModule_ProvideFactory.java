/*
 * Turns the key-set entry for DrawLandViewModel into a stateless Dagger Factory of Boolean whose
 * get and provide both delegate to KeyModule.provide and return true.
 */
package com.garderia.fieldui.polygonfield.drawland;

import dagger.internal.Factory;

public final class DrawLandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The nested holder class creates the shared instance lazily, the first time create runs, and
   * every later call returns that same object.
   */
  public static DrawLandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrawLandViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DrawLandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawLandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
