package com.garderia.userui.sharedviewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of UserInfoSharedViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class UserInfoSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UserInfoSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.userui.sharedviewmodel.UserInfoSharedViewModel";
}
