package com.garderia.tutorialui.tutorialdetail;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of TutorialDetailViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class TutorialDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TutorialDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.tutorialui.tutorialdetail.TutorialDetailViewModel";
}
