/*
 * Supplies the key-set flag for WeatherDetailViewModel through one shared factory. get() boxes the
 * true returned by KeyModule.provide(), and create() returns an instance the JVM builds lazily
 * when InstanceHolder is first loaded.
 */
package com.garderia.weatherui.main.weatherdetail;

import dagger.internal.Factory;

public final class WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
