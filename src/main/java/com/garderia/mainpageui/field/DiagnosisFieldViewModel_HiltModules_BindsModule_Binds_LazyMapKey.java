package com.garderia.mainpageui.field;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of DiagnosisFieldViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class DiagnosisFieldViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DiagnosisFieldViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.mainpageui.field.DiagnosisFieldViewModel";
}
