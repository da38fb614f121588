/*
 * Supplies the key-set flag for WeatherFollowListViewModel through one shared factory. get() boxes
 * the true from KeyModule.provide(), and create() hands out the InstanceHolder instance, which the
 * JVM initializes lazily and thread-safely on first use.
 */
package com.garderia.weatherui.weatherfollowlist;

import dagger.internal.Factory;

public final class WeatherFollowListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherFollowListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherFollowListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WeatherFollowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherFollowListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
