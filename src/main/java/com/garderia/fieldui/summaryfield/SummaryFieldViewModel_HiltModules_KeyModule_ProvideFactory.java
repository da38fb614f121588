/*
 * Supplies the Boolean flag from KeyModule.provide() as a Dagger Factory. All callers of create()
 * share one stateless instance.
 */
package com.garderia.fieldui.summaryfield;

import dagger.internal.Factory;

public final class SummaryFieldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SummaryFieldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SummaryFieldViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this holder class only on the first create() call, and class initialisation
   * makes sure exactly one factory instance exists, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SummaryFieldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryFieldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
