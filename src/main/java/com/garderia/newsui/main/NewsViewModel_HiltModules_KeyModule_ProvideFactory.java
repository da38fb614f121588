/*
 * Supplies the boolean marker for NewsViewModel's key-set entry. create returns one shared
 * instance that InstanceHolder holds lazily, and both get and provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.garderia.newsui.main;

import dagger.internal.Factory;

public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
