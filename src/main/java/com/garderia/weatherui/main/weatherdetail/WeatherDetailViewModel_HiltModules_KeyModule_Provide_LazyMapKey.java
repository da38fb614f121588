package com.garderia.weatherui.main.weatherdetail;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of WeatherDetailViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class WeatherDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WeatherDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.weatherui.main.weatherdetail.WeatherDetailViewModel";
}
