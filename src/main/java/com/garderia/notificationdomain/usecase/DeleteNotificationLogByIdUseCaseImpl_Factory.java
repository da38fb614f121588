/*
 * Produces DeleteNotificationLogByIdUseCaseImpl objects whose single dependency is the
 * notification repository. The repository is read from its provider on every get() call and handed
 * to newInstance.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteNotificationLogByIdUseCaseImpl_Factory implements Factory<DeleteNotificationLogByIdUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public DeleteNotificationLogByIdUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public DeleteNotificationLogByIdUseCaseImpl get() {
    // No instance is reused: every request runs the constructor again with whatever repository the
    // provider returns at that moment.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static DeleteNotificationLogByIdUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new DeleteNotificationLogByIdUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  // Direct construction path for callers that already hold a repository, bypassing the provider.
  public static DeleteNotificationLogByIdUseCaseImpl newInstance(
      NotificationRepository notificationRepository) {
    return new DeleteNotificationLogByIdUseCaseImpl(notificationRepository);
  }
}
