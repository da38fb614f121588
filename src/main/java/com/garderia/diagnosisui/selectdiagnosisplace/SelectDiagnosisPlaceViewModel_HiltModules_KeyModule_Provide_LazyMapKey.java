package com.garderia.diagnosisui.selectdiagnosisplace;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of SelectDiagnosisPlaceViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class SelectDiagnosisPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SelectDiagnosisPlaceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.diagnosisui.selectdiagnosisplace.SelectDiagnosisPlaceViewModel";
}
