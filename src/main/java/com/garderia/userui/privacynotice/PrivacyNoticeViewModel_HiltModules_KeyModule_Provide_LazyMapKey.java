package com.garderia.userui.privacynotice;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of PrivacyNoticeViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class PrivacyNoticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PrivacyNoticeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.userui.privacynotice.PrivacyNoticeViewModel";
}
