/*
 * Gives Dagger a stateless Boolean factory for the SelectPlaceViewModel key-set entry, forwarding
 * get and provide to KeyModule.provide, which returns true.
 */
package com.garderia.fieldui.selectplace;

import dagger.internal.Factory;

public final class SelectPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * A single shared instance is enough because the factory has no fields, and the holder class
   * creates it on the first call to create.
   */
  public static SelectPlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectPlaceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
