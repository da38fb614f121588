package com.garderia.activityui.timeline;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of TimeLineViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class TimeLineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TimeLineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.activityui.timeline.TimeLineViewModel";
}
