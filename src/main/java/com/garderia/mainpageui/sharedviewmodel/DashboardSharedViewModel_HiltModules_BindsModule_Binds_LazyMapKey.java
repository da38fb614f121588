package com.garderia.mainpageui.sharedviewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of DashboardSharedViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class DashboardSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DashboardSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.mainpageui.sharedviewmodel.DashboardSharedViewModel";
}
