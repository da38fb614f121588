/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. get boxes the result of the static
 * provide, which delegates to KeyModule and so returns true, and create hands out one shared
 * instance from a lazily loaded holder.
 */
package com.garderia.mainpageui.sharedviewmodel;

import dagger.internal.Factory;

public final class DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashboardSharedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
