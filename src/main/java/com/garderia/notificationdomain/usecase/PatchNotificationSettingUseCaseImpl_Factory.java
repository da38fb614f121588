/*
 * Supplies PatchNotificationSettingUseCaseImpl objects built from the notification repository. The
 * constructor keeps the provider, and get() resolves it again for every instance.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatchNotificationSettingUseCaseImpl_Factory implements Factory<PatchNotificationSettingUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  public PatchNotificationSettingUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatchNotificationSettingUseCaseImpl get() {
    // Goes through newInstance, so provider-based and manual construction run the same constructor
    // call.
    return newInstance(repositoryProvider.get());
  }

  public static PatchNotificationSettingUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new PatchNotificationSettingUseCaseImpl_Factory(repositoryProvider);
  }

  // Returns a new use case on each call; nothing is cached here.
  public static PatchNotificationSettingUseCaseImpl newInstance(
      NotificationRepository repository) {
    return new PatchNotificationSettingUseCaseImpl(repository);
  }
}
