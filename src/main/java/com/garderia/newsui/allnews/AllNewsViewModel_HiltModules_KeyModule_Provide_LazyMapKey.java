package com.garderia.newsui.allnews;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of AllNewsViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class AllNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AllNewsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.newsui.allnews.AllNewsViewModel";
}
