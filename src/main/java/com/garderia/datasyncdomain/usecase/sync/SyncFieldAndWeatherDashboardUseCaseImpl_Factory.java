/*
 * Supplies SyncFieldAndWeatherDashboardUseCaseImpl to Dagger from an Android Context provider and
 * a GetSyncFieldStatusUseCase provider. Nothing is resolved at construction. Each get() pulls both
 * values and builds a new use case through newInstance, so the providers only need to be usable by
 * the first get(), not when the factory is made.
 */
package com.garderia.datasyncdomain.usecase.sync;

import android.content.Context;

import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncFieldStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFieldAndWeatherDashboardUseCaseImpl_Factory implements Factory<SyncFieldAndWeatherDashboardUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetSyncFieldStatusUseCase> getSyncFieldStatusUseCaseProvider;

  public SyncFieldAndWeatherDashboardUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<GetSyncFieldStatusUseCase> getSyncFieldStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getSyncFieldStatusUseCaseProvider = getSyncFieldStatusUseCaseProvider;
  }

  @Override
  public SyncFieldAndWeatherDashboardUseCaseImpl get() {
    return newInstance(contextProvider.get(), getSyncFieldStatusUseCaseProvider.get());
  }

  public static SyncFieldAndWeatherDashboardUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<GetSyncFieldStatusUseCase> getSyncFieldStatusUseCaseProvider) {
    return new SyncFieldAndWeatherDashboardUseCaseImpl_Factory(contextProvider, getSyncFieldStatusUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding them can build the use case
   * without going through providers.
   */
  public static SyncFieldAndWeatherDashboardUseCaseImpl newInstance(Context context,
      GetSyncFieldStatusUseCase getSyncFieldStatusUseCase) {
    return new SyncFieldAndWeatherDashboardUseCaseImpl(context, getSyncFieldStatusUseCase);
  }
}
