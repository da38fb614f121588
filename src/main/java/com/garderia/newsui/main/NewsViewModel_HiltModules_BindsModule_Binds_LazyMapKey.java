package com.garderia.newsui.main;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of NewsViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NewsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.newsui.main.NewsViewModel";
}
