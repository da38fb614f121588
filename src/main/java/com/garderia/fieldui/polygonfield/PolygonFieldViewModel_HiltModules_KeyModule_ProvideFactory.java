/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean, so the view model's key-set entry can be
 * requested like any other binding; get always yields true.
 */
package com.garderia.fieldui.polygonfield;

import dagger.internal.Factory;

public final class PolygonFieldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory keeps no state, so a single instance is shared, and the holder class delays
   * creating it until create first reads it.
   */
  public static PolygonFieldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PolygonFieldViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PolygonFieldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolygonFieldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
