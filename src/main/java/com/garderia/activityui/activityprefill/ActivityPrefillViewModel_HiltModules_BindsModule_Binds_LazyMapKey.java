package com.garderia.activityui.activityprefill;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of ActivityPrefillViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class ActivityPrefillViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ActivityPrefillViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.activityui.activityprefill.ActivityPrefillViewModel";
}
