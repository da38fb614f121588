package com.garderia.notificationui.setting;

import dagger.internal.Factory;

/**
 * Wraps the setting KeyModule's provide in a Dagger Factory of Boolean. get always yields a boxed
 * true, and a single lazily created instance is returned by every create call.
 */
public final class NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule.provide so that the key set value has one definition, shared by this
   * factory and the module.
   */
  public static boolean provide() {
    return NotificationSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
