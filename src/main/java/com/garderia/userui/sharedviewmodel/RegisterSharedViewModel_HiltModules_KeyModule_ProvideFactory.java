/*
 * Hands KeyModule's key-set marker to Dagger as a Boolean through one shared factory object.
 * provide() delegates to KeyModule.provide, so the value, true, is defined in the module and not
 * here.
 */
package com.garderia.userui.sharedviewmodel;

import dagger.internal.Factory;

public final class RegisterSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide() is boxed to Boolean here because Factory<Boolean> must
    // return an object.
    return provide();
  }

  public static RegisterSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterSharedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegisterSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
