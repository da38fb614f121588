package com.garderia.userui.sharedviewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of RegisterSharedViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class RegisterSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RegisterSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.userui.sharedviewmodel.RegisterSharedViewModel";
}
