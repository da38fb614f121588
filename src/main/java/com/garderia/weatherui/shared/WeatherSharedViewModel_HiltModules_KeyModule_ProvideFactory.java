/*
 * Supplies the key-set flag for WeatherSharedViewModel through one shared factory. get() boxes the
 * true from KeyModule.provide(), and create() returns the instance held by InstanceHolder, which
 * is built when that class first loads.
 */
package com.garderia.weatherui.shared;

import dagger.internal.Factory;

public final class WeatherSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherSharedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WeatherSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
