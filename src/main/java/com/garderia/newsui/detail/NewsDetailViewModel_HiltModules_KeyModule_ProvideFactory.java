/*
 * Wraps KeyModule's constant true as a Factory<Boolean>. A single stateless instance is created
 * lazily through the holder class and returned by every call to create.
 */
package com.garderia.newsui.detail;

import dagger.internal.Factory;

public final class NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on its first access, which makes creating the singleton lazy
   * and thread-safe under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
