package com.garderia.diagnosisui.scan;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of DiagnosisScanViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class DiagnosisScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DiagnosisScanViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.diagnosisui.scan.DiagnosisScanViewModel";
}
