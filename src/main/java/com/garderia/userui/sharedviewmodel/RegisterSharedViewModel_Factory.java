/*
 * Supplies RegisterSharedViewModel instances to Dagger. The view model takes no dependencies, so
 * get() builds a new one through newInstance on every call.
 */
package com.garderia.userui.sharedviewmodel;

import dagger.internal.Factory;

public final class RegisterSharedViewModel_Factory implements Factory<RegisterSharedViewModel> {
  @Override
  public RegisterSharedViewModel get() {
    return newInstance();
  }

  public static RegisterSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterSharedViewModel newInstance() {
    return new RegisterSharedViewModel();
  }

  /**
   * Class initialization runs once, so every create() call returns this one factory object, built
   * on first use.
   */
  private static final class InstanceHolder {
    private static final RegisterSharedViewModel_Factory INSTANCE = new RegisterSharedViewModel_Factory();
  }
}
