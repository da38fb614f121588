/*
 * Supplies GetSyncMasterDataStatusUseCaseImpl objects for Dagger, each one built from an Android
 * Context obtained through the stored provider.
 */
package com.garderia.datasyncdomain.usecase.checkstatus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncMasterDataStatusUseCaseImpl_Factory implements Factory<GetSyncMasterDataStatusUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public GetSyncMasterDataStatusUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSyncMasterDataStatusUseCaseImpl get() {
    // Resolves a Context on every call and wraps it in a new use case. This class caches neither
    // the Context nor the result.
    return newInstance(contextProvider.get());
  }

  public static GetSyncMasterDataStatusUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new GetSyncMasterDataStatusUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the use case without a provider.
   */
  public static GetSyncMasterDataStatusUseCaseImpl newInstance(Context context) {
    return new GetSyncMasterDataStatusUseCaseImpl(context);
  }
}
