/*
 * Provides the Boolean entry for KeyModule's key-set binding by delegating to KeyModule.provide,
 * and exposes one shared factory instance.
 */
package com.garderia.fieldui.fieldinformation;

import dagger.internal.Factory;

public final class FieldInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FieldInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FieldInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create() call, and the JVM runs that initialization only once.
   */
  private static final class InstanceHolder {
    private static final FieldInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FieldInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
