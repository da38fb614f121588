/*
 * Supplies GetSyncDashboardStatusUseCaseImpl objects for Dagger, each one built around an Android
 * Context taken from the stored provider.
 */
package com.garderia.datasyncdomain.usecase.checkstatus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncDashboardStatusUseCaseImpl_Factory implements Factory<GetSyncDashboardStatusUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public GetSyncDashboardStatusUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSyncDashboardStatusUseCaseImpl get() {
    // Asks the provider for a Context on every call and builds a new use case from it, since
    // nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static GetSyncDashboardStatusUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new GetSyncDashboardStatusUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Direct path for a caller that already has a Context in hand.
   */
  public static GetSyncDashboardStatusUseCaseImpl newInstance(Context context) {
    return new GetSyncDashboardStatusUseCaseImpl(context);
  }
}
