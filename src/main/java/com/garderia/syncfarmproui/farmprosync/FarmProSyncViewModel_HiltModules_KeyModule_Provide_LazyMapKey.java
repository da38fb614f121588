package com.garderia.syncfarmproui.farmprosync;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of FarmProSyncViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class FarmProSyncViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FarmProSyncViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.syncfarmproui.farmprosync.FarmProSyncViewModel";
}
