/*
 * Offers the FieldStepViewModel key-set entry as a stateless Dagger Factory of Boolean, with get
 * and provide both passing through to KeyModule.provide.
 */
package com.garderia.fieldui.step;

import dagger.internal.Factory;

public final class FieldStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class builds the one shared instance on the first call to create, and later calls
   * return the same object.
   */
  public static FieldStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FieldStepViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FieldStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FieldStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
