/*
 * Builds ClearAllOneSignalNotificationUseCaseImpl objects for Dagger from a notification
 * repository and a badge-reset use case. The constructor only keeps the two providers. get() asks
 * each provider for its value and passes both to newInstance, which calls the constructor, so a
 * fresh instance comes back on every call.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearAllOneSignalNotificationUseCaseImpl_Factory implements Factory<ClearAllOneSignalNotificationUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<ResetAppIconBadgeCountUseCase> resetAppIconBadgeCountUseCaseProvider;

  public ClearAllOneSignalNotificationUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider,
      Provider<ResetAppIconBadgeCountUseCase> resetAppIconBadgeCountUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resetAppIconBadgeCountUseCaseProvider = resetAppIconBadgeCountUseCaseProvider;
  }

  @Override
  public ClearAllOneSignalNotificationUseCaseImpl get() {
    // The repository provider is asked first and the badge-reset provider second, matching the
    // constructor's argument order. Nothing is cached between calls.
    return newInstance(repositoryProvider.get(), resetAppIconBadgeCountUseCaseProvider.get());
  }

  public static ClearAllOneSignalNotificationUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<ResetAppIconBadgeCountUseCase> resetAppIconBadgeCountUseCaseProvider) {
    return new ClearAllOneSignalNotificationUseCaseImpl_Factory(repositoryProvider, resetAppIconBadgeCountUseCaseProvider);
  }

  // Lets callers that already hold both dependencies build the use case without going through
  // providers.
  public static ClearAllOneSignalNotificationUseCaseImpl newInstance(
      NotificationRepository repository, ResetAppIconBadgeCountUseCase resetAppIconBadgeCountUseCase) {
    return new ClearAllOneSignalNotificationUseCaseImpl(repository, resetAppIconBadgeCountUseCase);
  }
}
