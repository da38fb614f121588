/*
 * Exposes KeyModule.provide() from DiagnosisFieldViewModel_HiltModules as a Factory<Boolean>,
 * handing out one shared instance that holds no state.
 */
package com.garderia.mainpageui.field;

import dagger.internal.Factory;

public final class DiagnosisFieldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiagnosisFieldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiagnosisFieldViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class puts off creating the instance until create() first touches it. Class
   * initialization runs once, so every create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final DiagnosisFieldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosisFieldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
