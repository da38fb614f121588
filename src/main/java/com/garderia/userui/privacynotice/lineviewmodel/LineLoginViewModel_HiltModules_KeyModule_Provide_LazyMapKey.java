package com.garderia.userui.privacynotice.lineviewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of LineLoginViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class LineLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LineLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.userui.privacynotice.lineviewmodel.LineLoginViewModel";
}
