/*
 * Supplies KeyModule's boolean through Dagger's Factory interface. get boxes it into a Boolean,
 * and create always returns the single shared instance.
 */
package com.garderia.mainpageui.main;

import dagger.internal.Factory;

public final class MainPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Keeping the instance in a nested holder class means the JVM builds it lazily, the first time
     * create runs.
     */
    private static final MainPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
