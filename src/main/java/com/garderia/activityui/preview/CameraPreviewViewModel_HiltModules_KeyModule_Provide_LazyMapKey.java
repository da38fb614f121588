package com.garderia.activityui.preview;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of CameraPreviewViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class CameraPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CameraPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.activityui.preview.CameraPreviewViewModel";
}
