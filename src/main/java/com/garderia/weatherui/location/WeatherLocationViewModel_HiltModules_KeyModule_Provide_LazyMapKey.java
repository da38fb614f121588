package com.garderia.weatherui.location;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of WeatherLocationViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class WeatherLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WeatherLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.weatherui.location.WeatherLocationViewModel";
}
