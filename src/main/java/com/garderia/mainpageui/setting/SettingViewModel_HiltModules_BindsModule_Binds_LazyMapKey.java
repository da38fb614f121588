package com.garderia.mainpageui.setting;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of SettingViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.mainpageui.setting.SettingViewModel";
}
