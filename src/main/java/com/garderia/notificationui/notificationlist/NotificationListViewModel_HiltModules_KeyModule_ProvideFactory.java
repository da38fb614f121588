/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the result, which is always
 * true, and create hands every caller one shared instance that is built lazily through the holder
 * class.
 */
package com.garderia.notificationui.notificationlist;

import dagger.internal.Factory;

public final class NotificationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates instead of returning true itself, so the value is defined only in KeyModule and both
   * paths return the same result.
   */
  public static boolean provide() {
    return NotificationListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
