/*
 * Builds PatchNotificationClickUseCaseImpl instances for Dagger, reading the notification
 * repository from its provider on each get() and passing it to newInstance.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatchNotificationClickUseCaseImpl_Factory implements Factory<PatchNotificationClickUseCaseImpl> {
  // Held unresolved: the repository is fetched only when get() runs, so a failing binding surfaces
  // there rather than when the factory is created.
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public PatchNotificationClickUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public PatchNotificationClickUseCaseImpl get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static PatchNotificationClickUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new PatchNotificationClickUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  // Direct constructor path for a repository already in hand.
  public static PatchNotificationClickUseCaseImpl newInstance(
      NotificationRepository notificationRepository) {
    return new PatchNotificationClickUseCaseImpl(notificationRepository);
  }
}
