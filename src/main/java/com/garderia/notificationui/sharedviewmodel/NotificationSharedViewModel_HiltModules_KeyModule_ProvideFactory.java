package com.garderia.notificationui.sharedviewmodel;

import dagger.internal.Factory;

/**
 * Adapts the shared view model's KeyModule.provide to a Dagger Factory of Boolean. get returns the
 * boxed result, which is always true, and every create returns one instance that is created
 * lazily.
 */
public final class NotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so that the true value has a single definition for both the module and
   * this factory.
   */
  public static boolean provide() {
    return NotificationSharedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
