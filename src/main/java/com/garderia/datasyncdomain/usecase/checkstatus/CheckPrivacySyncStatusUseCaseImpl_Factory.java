/*
 * Builds CheckPrivacySyncStatusUseCaseImpl objects for Dagger from two providers: one for the
 * privacy-notice use case and one for the un-synced privacy-notice use case. create or the
 * constructor keeps the providers, and get resolves both and hands them to newInstance, so every
 * call creates a new use case.
 */
package com.garderia.datasyncdomain.usecase.checkstatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPrivacySyncStatusUseCaseImpl_Factory implements Factory<CheckPrivacySyncStatusUseCaseImpl> {
  private final Provider<GetSyncPrivacyNoticeUseCase> getSyncPrivacyNoticeUseCaseProvider;

  private final Provider<GetSyncUnSyncPrivacyNoticeUseCase> getSyncUnSyncPrivacyNoticeUseCaseProvider;

  public CheckPrivacySyncStatusUseCaseImpl_Factory(
      Provider<GetSyncPrivacyNoticeUseCase> getSyncPrivacyNoticeUseCaseProvider,
      Provider<GetSyncUnSyncPrivacyNoticeUseCase> getSyncUnSyncPrivacyNoticeUseCaseProvider) {
    this.getSyncPrivacyNoticeUseCaseProvider = getSyncPrivacyNoticeUseCaseProvider;
    this.getSyncUnSyncPrivacyNoticeUseCaseProvider = getSyncUnSyncPrivacyNoticeUseCaseProvider;
  }

  @Override
  public CheckPrivacySyncStatusUseCaseImpl get() {
    // The privacy-notice provider is queried before the un-synced one. Each get call asks both
    // providers again rather than reusing earlier results.
    return newInstance(getSyncPrivacyNoticeUseCaseProvider.get(), getSyncUnSyncPrivacyNoticeUseCaseProvider.get());
  }

  public static CheckPrivacySyncStatusUseCaseImpl_Factory create(
      Provider<GetSyncPrivacyNoticeUseCase> getSyncPrivacyNoticeUseCaseProvider,
      Provider<GetSyncUnSyncPrivacyNoticeUseCase> getSyncUnSyncPrivacyNoticeUseCaseProvider) {
    return new CheckPrivacySyncStatusUseCaseImpl_Factory(getSyncPrivacyNoticeUseCaseProvider, getSyncUnSyncPrivacyNoticeUseCaseProvider);
  }

  /**
   * Bypasses the providers for a caller that already holds both dependencies.
   */
  public static CheckPrivacySyncStatusUseCaseImpl newInstance(
      GetSyncPrivacyNoticeUseCase getSyncPrivacyNoticeUseCase,
      GetSyncUnSyncPrivacyNoticeUseCase getSyncUnSyncPrivacyNoticeUseCase) {
    return new CheckPrivacySyncStatusUseCaseImpl(getSyncPrivacyNoticeUseCase, getSyncUnSyncPrivacyNoticeUseCase);
  }
}
