/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. The factory holds no state, so create
 * always returns one shared instance.
 */
package com.garderia.newsui.allnews;

import dagger.internal.Factory;

public final class AllNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllNewsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the holder class on its first use in create, which gives a lazily built
   * instance with thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final AllNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
