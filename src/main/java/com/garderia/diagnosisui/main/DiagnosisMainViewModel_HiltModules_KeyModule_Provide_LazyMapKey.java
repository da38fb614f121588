package com.garderia.diagnosisui.main;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of DiagnosisMainViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class DiagnosisMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DiagnosisMainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.diagnosisui.main.DiagnosisMainViewModel";
}
