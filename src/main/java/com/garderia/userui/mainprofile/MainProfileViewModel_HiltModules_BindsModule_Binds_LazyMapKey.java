package com.garderia.userui.mainprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of MainProfileViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class MainProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.userui.mainprofile.MainProfileViewModel";
}
