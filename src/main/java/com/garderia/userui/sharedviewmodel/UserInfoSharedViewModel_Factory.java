/*
 * Supplies UserInfoSharedViewModel instances to Dagger. With no constructor dependencies, each
 * get() call makes a fresh view model through newInstance.
 */
package com.garderia.userui.sharedviewmodel;

import dagger.internal.Factory;

public final class UserInfoSharedViewModel_Factory implements Factory<UserInfoSharedViewModel> {
  @Override
  public UserInfoSharedViewModel get() {
    return newInstance();
  }

  public static UserInfoSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoSharedViewModel newInstance() {
    return new UserInfoSharedViewModel();
  }

  /**
   * The holder's static field is set during class initialization, which happens once, so create()
   * always returns the same factory.
   */
  private static final class InstanceHolder {
    private static final UserInfoSharedViewModel_Factory INSTANCE = new UserInfoSharedViewModel_Factory();
  }
}
