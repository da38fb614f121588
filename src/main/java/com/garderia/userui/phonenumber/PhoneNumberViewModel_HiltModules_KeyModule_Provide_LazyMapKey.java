package com.garderia.userui.phonenumber;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of PhoneNumberViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class PhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.userui.phonenumber.PhoneNumberViewModel";
}
