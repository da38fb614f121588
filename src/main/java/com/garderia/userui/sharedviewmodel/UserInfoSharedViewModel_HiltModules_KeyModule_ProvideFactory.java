/*
 * Exposes the UserInfoSharedViewModel key-set marker to Dagger through a single factory object.
 * provide() forwards to KeyModule.provide, so the true value has one source.
 */
package com.garderia.userui.sharedviewmodel;

import dagger.internal.Factory;

public final class UserInfoSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get() wraps the boolean from provide() in a Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static UserInfoSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserInfoSharedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserInfoSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
