package com.garderia.fieldui.polygonfield;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of PolygonFieldViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class PolygonFieldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PolygonFieldViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.fieldui.polygonfield.PolygonFieldViewModel";
}
