package com.garderia.addressui.autocompleteplace;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of AutocompletePlaceViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class AutocompletePlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AutocompletePlaceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.addressui.autocompleteplace.AutocompletePlaceViewModel";
}
