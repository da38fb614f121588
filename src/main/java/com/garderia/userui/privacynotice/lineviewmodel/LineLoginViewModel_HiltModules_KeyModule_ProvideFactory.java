/*
 * Exposes LineLoginViewModel_HiltModules.KeyModule.provide as a Factory<Boolean> backed by one
 * lazily created instance, so every request for the key-set entry shares it.
 */
package com.garderia.userui.privacynotice.lineviewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LineLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LineLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LineLoginViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating INSTANCE until create first touches it, and JVM class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final LineLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LineLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
