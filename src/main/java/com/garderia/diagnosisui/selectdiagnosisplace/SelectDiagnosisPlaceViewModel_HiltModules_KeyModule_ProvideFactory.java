/*
 * Delivers the KeyModule flag through one shared factory; get() and provide() both forward to
 * KeyModule.provide(), so each returns true.
 */
package com.garderia.diagnosisui.selectdiagnosisplace;

import dagger.internal.Factory;

public final class SelectDiagnosisPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectDiagnosisPlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectDiagnosisPlaceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller receives the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final SelectDiagnosisPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDiagnosisPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
