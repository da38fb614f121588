/*
 * Sets a MainActivity's network monitor and analytics helper fields from two providers.
 * injectMembers fetches each value and writes it through a static setter. The setters assign the
 * fields directly, so those fields must be non-private and reachable from this package. Code that
 * already holds a value can call a setter on its own.
 */
package com.garderia.agrifarm;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.common.util.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MainActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MainActivity_MembersInjector(networkMonitorProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The monitor is fetched and set before the helper. If the helper's provider throws, the
    // monitor field stays set.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectNetworkMonitor(MainActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectAnalyticsHelper(MainActivity instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
