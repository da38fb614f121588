package com.garderia.notificationui.sharedviewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of NotificationSharedViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class NotificationSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.notificationui.sharedviewmodel.NotificationSharedViewModel";
}
