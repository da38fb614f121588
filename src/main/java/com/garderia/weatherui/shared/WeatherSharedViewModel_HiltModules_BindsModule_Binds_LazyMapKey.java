package com.garderia.weatherui.shared;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of WeatherSharedViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class WeatherSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WeatherSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.weatherui.shared.WeatherSharedViewModel";
}
