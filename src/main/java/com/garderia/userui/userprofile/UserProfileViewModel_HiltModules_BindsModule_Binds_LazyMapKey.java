package com.garderia.userui.userprofile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of UserProfileViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UserProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.userui.userprofile.UserProfileViewModel";
}
