/*
 * Supplies GetSyncUnSyncPrivacyNoticeUseCaseImpl objects for Dagger, each one built from an
 * Android Context drawn from the stored provider.
 */
package com.garderia.datasyncdomain.usecase.checkstatus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncUnSyncPrivacyNoticeUseCaseImpl_Factory implements Factory<GetSyncUnSyncPrivacyNoticeUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public GetSyncUnSyncPrivacyNoticeUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSyncUnSyncPrivacyNoticeUseCaseImpl get() {
    // A fresh Context lookup and a new use case happen on every call, because this factory stores
    // neither the Context nor the result.
    return newInstance(contextProvider.get());
  }

  public static GetSyncUnSyncPrivacyNoticeUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new GetSyncUnSyncPrivacyNoticeUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Builds the use case straight from a given Context, skipping the provider.
   */
  public static GetSyncUnSyncPrivacyNoticeUseCaseImpl newInstance(Context context) {
    return new GetSyncUnSyncPrivacyNoticeUseCaseImpl(context);
  }
}
