package com.garderia.activityui.activitycamera;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of ActivityCameraViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class ActivityCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ActivityCameraViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.activityui.activitycamera.ActivityCameraViewModel";
}
