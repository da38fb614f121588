package com.garderia.syncfarmproui.contract;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of ContractInfoViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class ContractInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ContractInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.syncfarmproui.contract.ContractInfoViewModel";
}
