/*
 * Dagger factory for the constant true flag behind the NotificationNotFoundContentViewModel
 * key-set entry. It holds no state, so create() hands out one shared instance built on first use
 * through InstanceHolder, and get() returns the boxed result of provide().
 */
package com.garderia.notificationui.emptycontent;

import dagger.internal.Factory;

public final class NotificationNotFoundContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationNotFoundContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationNotFoundContentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationNotFoundContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationNotFoundContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
