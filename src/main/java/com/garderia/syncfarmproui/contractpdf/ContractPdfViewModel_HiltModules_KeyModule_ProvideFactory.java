package com.garderia.syncfarmproui.contractpdf;

import dagger.internal.Factory;

/**
 * Wraps ContractPdfViewModel_HiltModules.KeyModule.provide, which returns true, as a stateless
 * Dagger Factory. Its single instance lives in a lazily initialised holder class and is returned
 * by create.
 */
public final class ContractPdfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContractPdfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContractPdfViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContractPdfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractPdfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
