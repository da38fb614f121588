/*
 * Creates GetNotificationCountUseCaseImpl instances for Dagger from a notification repository and
 * an app-icon badge updater. Both providers are captured unresolved in the constructor. get()
 * resolves them in order and delegates to newInstance, which is also the path used when the
 * dependencies are built by hand.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNotificationCountUseCaseImpl_Factory implements Factory<GetNotificationCountUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  // The badge updater is injected alongside the repository, so creating this use case also needs
  // an UpdateAppIconBadgeCountUseCase binding.
  private final Provider<UpdateAppIconBadgeCountUseCase> updateAppIconBadgeCountUseCaseProvider;

  public GetNotificationCountUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UpdateAppIconBadgeCountUseCase> updateAppIconBadgeCountUseCaseProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.updateAppIconBadgeCountUseCaseProvider = updateAppIconBadgeCountUseCaseProvider;
  }

  @Override
  public GetNotificationCountUseCaseImpl get() {
    // The repository is resolved first and the badge updater second, and a new use case object is
    // returned each time.
    return newInstance(notificationRepositoryProvider.get(), updateAppIconBadgeCountUseCaseProvider.get());
  }

  public static GetNotificationCountUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UpdateAppIconBadgeCountUseCase> updateAppIconBadgeCountUseCaseProvider) {
    return new GetNotificationCountUseCaseImpl_Factory(notificationRepositoryProvider, updateAppIconBadgeCountUseCaseProvider);
  }

  public static GetNotificationCountUseCaseImpl newInstance(
      NotificationRepository notificationRepository,
      UpdateAppIconBadgeCountUseCase updateAppIconBadgeCountUseCase) {
    return new GetNotificationCountUseCaseImpl(notificationRepository, updateAppIconBadgeCountUseCase);
  }
}
