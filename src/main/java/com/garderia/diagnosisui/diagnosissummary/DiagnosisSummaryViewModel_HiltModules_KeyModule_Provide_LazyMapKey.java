package com.garderia.diagnosisui.diagnosissummary;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of DiagnosisSummaryViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class DiagnosisSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DiagnosisSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.diagnosisui.diagnosissummary.DiagnosisSummaryViewModel";
}
