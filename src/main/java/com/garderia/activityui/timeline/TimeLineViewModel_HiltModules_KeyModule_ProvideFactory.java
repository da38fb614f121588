/*
 * Hands the Boolean from KeyModule.provide to Dagger through one shared, stateless factory
 * instance.
 */
package com.garderia.activityui.timeline;

import dagger.internal.Factory;

public final class TimeLineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeLineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeLineViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder lazily on the first create call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TimeLineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeLineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
