package com.garderia.fieldui.polygonfield.drawland;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of DrawLandViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class DrawLandViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DrawLandViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.fieldui.polygonfield.drawland.DrawLandViewModel";
}
