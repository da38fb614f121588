/*
 * Supplies GetSyncWeatherStatusUseCaseImpl objects for Dagger, each one constructed around an
 * Android Context fetched from the stored provider.
 */
package com.garderia.datasyncdomain.usecase.checkstatus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncWeatherStatusUseCaseImpl_Factory implements Factory<GetSyncWeatherStatusUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public GetSyncWeatherStatusUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSyncWeatherStatusUseCaseImpl get() {
    // The provider is queried on every call and the new use case is returned without being cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static GetSyncWeatherStatusUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GetSyncWeatherStatusUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Bypasses the provider for a caller that already holds a Context.
   */
  public static GetSyncWeatherStatusUseCaseImpl newInstance(Context context) {
    return new GetSyncWeatherStatusUseCaseImpl(context);
  }
}
