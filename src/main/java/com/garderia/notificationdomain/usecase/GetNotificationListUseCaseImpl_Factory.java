/*
 * Builds GetNotificationListUseCaseImpl for Dagger. The constructor keeps the one repository
 * provider as it is, and the provider is asked for its value only when get() runs.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNotificationListUseCaseImpl_Factory implements Factory<GetNotificationListUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetNotificationListUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetNotificationListUseCaseImpl get() {
    // Delegates to newInstance, so get() and manual construction share the same constructor call,
    // and each call yields a distinct object.
    return newInstance(notificationRepositoryProvider.get());
  }

  // Same effect as calling the constructor directly.
  public static GetNotificationListUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotificationListUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  public static GetNotificationListUseCaseImpl newInstance(
      NotificationRepository notificationRepository) {
    return new GetNotificationListUseCaseImpl(notificationRepository);
  }
}
