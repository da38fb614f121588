package com.garderia.syncfarmproui.sharedviewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of ContractSharedViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class ContractSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ContractSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.syncfarmproui.sharedviewmodel.ContractSharedViewModel";
}
