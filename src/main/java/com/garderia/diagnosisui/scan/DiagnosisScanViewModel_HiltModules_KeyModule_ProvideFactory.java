/*
 * Supplies the KeyModule flag through one shared factory; get() and provide() both forward to
 * KeyModule.provide(), which returns true.
 */
package com.garderia.diagnosisui.scan;

import dagger.internal.Factory;

public final class DiagnosisScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiagnosisScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiagnosisScanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized by the JVM on the first create() call, so all callers get one
   * instance.
   */
  private static final class InstanceHolder {
    private static final DiagnosisScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosisScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
