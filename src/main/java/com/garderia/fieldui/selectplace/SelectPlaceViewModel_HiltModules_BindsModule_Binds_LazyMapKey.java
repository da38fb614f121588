package com.garderia.fieldui.selectplace;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of SelectPlaceViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class SelectPlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SelectPlaceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.fieldui.selectplace.SelectPlaceViewModel";
}
