/*
 * Exposes KeyModule.provide as a Factory<Boolean> backed by one shared instance, so the key-set
 * entry is supplied without a new factory per request.
 */
package com.garderia.userui.privacynotice;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyNoticeViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE lazily, the first time create reads it, and class
  // initialization makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
