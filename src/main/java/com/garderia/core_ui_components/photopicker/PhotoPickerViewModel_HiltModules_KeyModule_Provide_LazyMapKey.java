package com.garderia.core_ui_components.photopicker;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of PhotoPickerViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class PhotoPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PhotoPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.core_ui_components.photopicker.PhotoPickerViewModel";
}
