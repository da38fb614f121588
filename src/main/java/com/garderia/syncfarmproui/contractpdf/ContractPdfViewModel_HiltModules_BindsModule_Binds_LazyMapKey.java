package com.garderia.syncfarmproui.contractpdf;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of ContractPdfViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class ContractPdfViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ContractPdfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.syncfarmproui.contractpdf.ContractPdfViewModel";
}
