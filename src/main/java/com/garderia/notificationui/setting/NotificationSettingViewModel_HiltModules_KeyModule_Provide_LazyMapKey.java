package com.garderia.notificationui.setting;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of NotificationSettingViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class NotificationSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.notificationui.setting.NotificationSettingViewModel";
}
