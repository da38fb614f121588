package com.garderia.fieldui.summaryfield;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of SummaryFieldViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class SummaryFieldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SummaryFieldViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.fieldui.summaryfield.SummaryFieldViewModel";
}
