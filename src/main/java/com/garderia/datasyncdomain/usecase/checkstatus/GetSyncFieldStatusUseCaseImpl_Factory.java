/*
 * Supplies GetSyncFieldStatusUseCaseImpl objects for Dagger, each one constructed from a Context
 * that the stored provider returns.
 */
package com.garderia.datasyncdomain.usecase.checkstatus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncFieldStatusUseCaseImpl_Factory implements Factory<GetSyncFieldStatusUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public GetSyncFieldStatusUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSyncFieldStatusUseCaseImpl get() {
    // The Context is fetched again on each call and the resulting use case is not retained, so
    // repeated calls give distinct objects.
    return newInstance(contextProvider.get());
  }

  public static GetSyncFieldStatusUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GetSyncFieldStatusUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Skips the provider when the Context is already available.
   */
  public static GetSyncFieldStatusUseCaseImpl newInstance(Context context) {
    return new GetSyncFieldStatusUseCaseImpl(context);
  }
}
