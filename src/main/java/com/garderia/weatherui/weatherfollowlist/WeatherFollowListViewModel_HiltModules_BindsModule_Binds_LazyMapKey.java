package com.garderia.weatherui.weatherfollowlist;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of WeatherFollowListViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class WeatherFollowListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WeatherFollowListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.weatherui.weatherfollowlist.WeatherFollowListViewModel";
}
