/*
 * Supplies KeyModule's true value to Dagger as a Factory and shares one stateless instance through
 * a lazily loaded holder class.
 */
package com.garderia.tutorialui.tutorialdetail;

import dagger.internal.Factory;

public final class TutorialDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TutorialDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TutorialDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TutorialDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
