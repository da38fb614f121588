/*
 * Supplies GetSyncPrivacyNoticeUseCaseImpl objects for Dagger, each one created from a Context
 * that the stored provider hands back.
 */
package com.garderia.datasyncdomain.usecase.checkstatus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSyncPrivacyNoticeUseCaseImpl_Factory implements Factory<GetSyncPrivacyNoticeUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public GetSyncPrivacyNoticeUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSyncPrivacyNoticeUseCaseImpl get() {
    // Each call asks the provider for a Context and builds a new use case from it, without keeping
    // either.
    return newInstance(contextProvider.get());
  }

  public static GetSyncPrivacyNoticeUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GetSyncPrivacyNoticeUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Direct construction for a caller that already holds a Context.
   */
  public static GetSyncPrivacyNoticeUseCaseImpl newInstance(Context context) {
    return new GetSyncPrivacyNoticeUseCaseImpl(context);
  }
}
