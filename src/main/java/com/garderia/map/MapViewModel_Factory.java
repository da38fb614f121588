/*
 * Builds MapViewModel objects for Dagger, passing each one an AnalyticsHelper taken from the
 * provider held by the factory.
 */
package com.garderia.map;

import com.garderia.analytic.provide.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MapViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MapViewModel get() {
    // The helper is fetched on every get, so whether view models share one helper depends on the
    // binding behind the provider.
    return newInstance(analyticsHelperProvider.get());
  }

  public static MapViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MapViewModel_Factory(analyticsHelperProvider);
  }

  public static MapViewModel newInstance(AnalyticsHelper analyticsHelper) {
    return new MapViewModel(analyticsHelper);
  }
}
