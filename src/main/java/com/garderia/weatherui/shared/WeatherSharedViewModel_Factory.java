/*
 * Creates WeatherSharedViewModel, which takes no dependencies, so one shared factory instance is
 * enough. create() returns it through the lazily loaded InstanceHolder, while each get() builds a
 * new view model.
 */
package com.garderia.weatherui.shared;

import dagger.internal.Factory;

public final class WeatherSharedViewModel_Factory implements Factory<WeatherSharedViewModel> {
  @Override
  public WeatherSharedViewModel get() {
    return newInstance();
  }

  public static WeatherSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherSharedViewModel newInstance() {
    return new WeatherSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final WeatherSharedViewModel_Factory INSTANCE = new WeatherSharedViewModel_Factory();
  }
}
