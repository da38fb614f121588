package com.garderia.userui.phoneotp;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of PhoneOtpViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class PhoneOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PhoneOtpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.userui.phoneotp.PhoneOtpViewModel";
}
