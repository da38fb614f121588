package com.garderia.newsui.detail;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of NewsDetailViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class NewsDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NewsDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.newsui.detail.NewsDetailViewModel";
}
