package com.garderia.activityui.shared;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of ActivitySharedViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class ActivitySharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ActivitySharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.activityui.shared.ActivitySharedViewModel";
}
