package com.garderia.mainpageui.main;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of MainPageViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class MainPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.mainpageui.main.MainPageViewModel";
}
