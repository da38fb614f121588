/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. create() hands out one shared factory,
 * and its get() always yields true.
 */
package com.garderia.weatherui.location;

import dagger.internal.Factory;

public final class WeatherLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single instance until create() first reads INSTANCE. JVM
   * class initialization runs that creation exactly once.
   */
  private static final class InstanceHolder {
    private static final WeatherLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
