package com.garderia.diagnosisui.preview;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of DiagnosisScanPreviewViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class DiagnosisScanPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DiagnosisScanPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.diagnosisui.preview.DiagnosisScanPreviewViewModel";
}
