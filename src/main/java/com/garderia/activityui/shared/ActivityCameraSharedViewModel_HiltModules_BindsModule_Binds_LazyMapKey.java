package com.garderia.activityui.shared;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of ActivityCameraSharedViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class ActivityCameraSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ActivityCameraSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.activityui.shared.ActivityCameraSharedViewModel";
}
