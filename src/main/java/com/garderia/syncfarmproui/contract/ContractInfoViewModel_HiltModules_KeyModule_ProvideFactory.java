package com.garderia.syncfarmproui.contract;

import dagger.internal.Factory;

/**
 * Exposes KeyModule's constant true as a Dagger Factory, and get() boxes the primitive result into
 * a Boolean. Since the factory holds no state, create returns one shared instance from a lazily
 * initialised holder.
 */
public final class ContractInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContractInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContractInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContractInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
