package com.garderia.diagnosisui.shared;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of DiagnosisSharedViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class DiagnosisSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DiagnosisSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.diagnosisui.shared.DiagnosisSharedViewModel";
}
