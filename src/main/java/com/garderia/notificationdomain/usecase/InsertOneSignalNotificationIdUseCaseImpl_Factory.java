/*
 * Creates InsertOneSignalNotificationIdUseCaseImpl instances for Dagger from the notification
 * repository and a coroutine dispatcher. The constructor only stores the providers, and get()
 * resolves both and builds a new object through newInstance.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsertOneSignalNotificationIdUseCaseImpl_Factory implements Factory<InsertOneSignalNotificationIdUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  // Whichever CoroutineDispatcher binding this provider resolves to is the one handed to the use
  // case; the factory itself chooses none.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InsertOneSignalNotificationIdUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InsertOneSignalNotificationIdUseCaseImpl get() {
    // The repository is resolved before the dispatcher, following the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InsertOneSignalNotificationIdUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InsertOneSignalNotificationIdUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  // Plain constructor call, usable when both dependencies are already at hand.
  public static InsertOneSignalNotificationIdUseCaseImpl newInstance(
      NotificationRepository repository, CoroutineDispatcher ioDispatcher) {
    return new InsertOneSignalNotificationIdUseCaseImpl(repository, ioDispatcher);
  }
}
