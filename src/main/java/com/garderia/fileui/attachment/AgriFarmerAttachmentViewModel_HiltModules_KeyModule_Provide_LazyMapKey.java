package com.garderia.fileui.attachment;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the class key of AgriFarmerAttachmentViewModel in the Hilt view model maps as a string, so the class itself is
 * loaded only when the map entry is read.
 */
@IdentifierNameString
public final class AgriFarmerAttachmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AgriFarmerAttachmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garderia.fileui.attachment.AgriFarmerAttachmentViewModel";
}
