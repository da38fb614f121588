package com.garderia.notificationui.emptycontent;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of NotificationNotFoundContentViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class NotificationNotFoundContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationNotFoundContentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.notificationui.emptycontent.NotificationNotFoundContentViewModel";
}
