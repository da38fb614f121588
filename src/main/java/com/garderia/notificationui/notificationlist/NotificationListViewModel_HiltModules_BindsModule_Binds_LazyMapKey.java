package com.garderia.notificationui.notificationlist;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of NotificationListViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class NotificationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.notificationui.notificationlist.NotificationListViewModel";
}
