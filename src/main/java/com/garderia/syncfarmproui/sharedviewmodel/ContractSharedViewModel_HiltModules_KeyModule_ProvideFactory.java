/*
 * Supplies the constant true key-set entry for ContractSharedViewModel by delegating to
 * KeyModule.provide. Every caller shares a single factory instance.
 */
package com.garderia.syncfarmproui.sharedviewmodel;

import dagger.internal.Factory;

public final class ContractSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContractSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContractSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create call, so exactly one factory is built, lazily and
   * thread-safely, under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final ContractSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
