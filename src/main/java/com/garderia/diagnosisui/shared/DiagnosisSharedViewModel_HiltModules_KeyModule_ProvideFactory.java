/*
 * Exposes KeyModule's key-set entry as a Dagger Factory<Boolean>: create() hands back one shared
 * instance, and get() boxes the value returned by KeyModule.provide().
 */
package com.garderia.diagnosisui.shared;

import dagger.internal.Factory;

public final class DiagnosisSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiagnosisSharedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiagnosisSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first use of create(); class initialization builds the single instance once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final DiagnosisSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosisSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
