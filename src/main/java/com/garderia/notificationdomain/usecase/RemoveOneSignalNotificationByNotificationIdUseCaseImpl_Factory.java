/*
 * Produces RemoveOneSignalNotificationByNotificationIdUseCaseImpl objects for Dagger. Each one
 * wraps the notification repository obtained from its provider at the moment get() is called.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveOneSignalNotificationByNotificationIdUseCaseImpl_Factory implements Factory<RemoveOneSignalNotificationByNotificationIdUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  public RemoveOneSignalNotificationByNotificationIdUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveOneSignalNotificationByNotificationIdUseCaseImpl get() {
    // No caching: a new use case object comes back on every call, routed through newInstance.
    return newInstance(repositoryProvider.get());
  }

  // Equivalent to the public constructor, offered as a static entry point with the same single
  // argument.
  public static RemoveOneSignalNotificationByNotificationIdUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new RemoveOneSignalNotificationByNotificationIdUseCaseImpl_Factory(repositoryProvider);
  }

  public static RemoveOneSignalNotificationByNotificationIdUseCaseImpl newInstance(
      NotificationRepository repository) {
    return new RemoveOneSignalNotificationByNotificationIdUseCaseImpl(repository);
  }
}
