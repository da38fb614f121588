package com.garderia.fieldui.step;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of FieldStepViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class FieldStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FieldStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.fieldui.step.FieldStepViewModel";
}
