/*
 * Supplies the boolean from the main view model's KeyModule as a Dagger factory, and all callers
 * share one instance.
 */
package com.garderia.diagnosisui.main;

import dagger.internal.Factory;

public final class DiagnosisMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiagnosisMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use, so the single instance is created lazily and
    // thread-safely by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiagnosisMainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DiagnosisMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosisMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
