package com.garderia.agrifarm.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of AgriFarmerAppViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class AgriFarmerAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AgriFarmerAppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.agrifarm.ui.AgriFarmerAppViewModel";
}
