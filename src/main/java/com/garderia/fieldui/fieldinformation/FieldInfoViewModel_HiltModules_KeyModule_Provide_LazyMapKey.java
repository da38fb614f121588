package com.garderia.fieldui.fieldinformation;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of FieldInfoViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class FieldInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FieldInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.fieldui.fieldinformation.FieldInfoViewModel";
}
