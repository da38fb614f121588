/*
 * Exposes KeyModule's boolean through one shared factory; get() and provide() both delegate to
 * KeyModule.provide(), so each returns true.
 */
package com.garderia.diagnosisui.preview;

import dagger.internal.Factory;

public final class DiagnosisScanPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiagnosisScanPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiagnosisScanPreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * factory instance.
   */
  private static final class InstanceHolder {
    private static final DiagnosisScanPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosisScanPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
