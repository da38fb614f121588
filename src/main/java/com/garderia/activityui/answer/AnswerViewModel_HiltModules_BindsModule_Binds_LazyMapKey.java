package com.garderia.activityui.answer;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of AnswerViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class AnswerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AnswerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.activityui.answer.AnswerViewModel";
}
