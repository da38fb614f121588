package com.garderia.map;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of MapViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.map.MapViewModel";
}
