/*
 * Supplies the key-set entry for FarmProSyncViewModel through one shared factory, delegating the
 * value to KeyModule.provide, which always returns true.
 */
package com.garderia.syncfarmproui.farmprosync;

import dagger.internal.Factory;

public final class FarmProSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FarmProSyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FarmProSyncViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create. JVM class initialization builds
   * INSTANCE lazily and exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FarmProSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FarmProSyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
