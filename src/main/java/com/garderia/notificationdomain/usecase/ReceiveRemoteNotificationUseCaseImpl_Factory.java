/*
 * Creates ReceiveRemoteNotificationUseCaseImpl objects for Dagger from an UpdateBadgeCountUseCase
 * and an InsertOneSignalNotificationIdUseCase. No repository is injected directly. get() resolves
 * both providers and returns a new instance via newInstance.
 */
package com.garderia.notificationdomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiveRemoteNotificationUseCaseImpl_Factory implements Factory<ReceiveRemoteNotificationUseCaseImpl> {
  private final Provider<UpdateBadgeCountUseCase> updateBadgeCountUseCaseProvider;

  // Stored unresolved like the other provider; neither is read until get() runs.
  private final Provider<InsertOneSignalNotificationIdUseCase> insertOneSignalNotificationIdUseCaseProvider;

  public ReceiveRemoteNotificationUseCaseImpl_Factory(
      Provider<UpdateBadgeCountUseCase> updateBadgeCountUseCaseProvider,
      Provider<InsertOneSignalNotificationIdUseCase> insertOneSignalNotificationIdUseCaseProvider) {
    this.updateBadgeCountUseCaseProvider = updateBadgeCountUseCaseProvider;
    this.insertOneSignalNotificationIdUseCaseProvider = insertOneSignalNotificationIdUseCaseProvider;
  }

  @Override
  public ReceiveRemoteNotificationUseCaseImpl get() {
    // The badge-count use case is resolved before the insert use case, and each call yields a
    // separate instance.
    return newInstance(updateBadgeCountUseCaseProvider.get(), insertOneSignalNotificationIdUseCaseProvider.get());
  }

  public static ReceiveRemoteNotificationUseCaseImpl_Factory create(
      Provider<UpdateBadgeCountUseCase> updateBadgeCountUseCaseProvider,
      Provider<InsertOneSignalNotificationIdUseCase> insertOneSignalNotificationIdUseCaseProvider) {
    return new ReceiveRemoteNotificationUseCaseImpl_Factory(updateBadgeCountUseCaseProvider, insertOneSignalNotificationIdUseCaseProvider);
  }

  // Builds the use case from already-resolved dependencies without touching any provider.
  public static ReceiveRemoteNotificationUseCaseImpl newInstance(
      UpdateBadgeCountUseCase updateBadgeCountUseCase,
      InsertOneSignalNotificationIdUseCase insertOneSignalNotificationIdUseCase) {
    return new ReceiveRemoteNotificationUseCaseImpl(updateBadgeCountUseCase, insertOneSignalNotificationIdUseCase);
  }
}
