/*
 * Supplies GetNotificationSettingUseCaseImpl objects built around the notification repository,
 * which is pulled from its provider each time get() is called.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNotificationSettingUseCaseImpl_Factory implements Factory<GetNotificationSettingUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  public GetNotificationSettingUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationSettingUseCaseImpl get() {
    // A fresh use case is constructed for each request; whether the repository inside it is shared
    // depends on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetNotificationSettingUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new GetNotificationSettingUseCaseImpl_Factory(repositoryProvider);
  }

  // Bypasses the provider for callers that already hold a repository.
  public static GetNotificationSettingUseCaseImpl newInstance(
      NotificationRepository repository) {
    return new GetNotificationSettingUseCaseImpl(repository);
  }
}
