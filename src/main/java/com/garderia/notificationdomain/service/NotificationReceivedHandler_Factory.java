/*
 * Creates NotificationReceivedHandler objects for Dagger from a ReceiveRemoteNotificationUseCase
 * provider and a CoroutineDispatcher provider. get reads both providers on each call and passes
 * the values to newInstance, which calls the handler's constructor directly. create builds the
 * factory from the two providers.
 */
package com.garderia.notificationdomain.service;

import com.garderia.notificationdomain.usecase.ReceiveRemoteNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationReceivedHandler_Factory implements Factory<NotificationReceivedHandler> {
  private final Provider<ReceiveRemoteNotificationUseCase> receiveRemoteNotificationUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NotificationReceivedHandler_Factory(
      Provider<ReceiveRemoteNotificationUseCase> receiveRemoteNotificationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.receiveRemoteNotificationUseCaseProvider = receiveRemoteNotificationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NotificationReceivedHandler get() {
    // Nothing is cached here, so each get call yields a new handler. The dispatcher and use case
    // are shared across handlers only if their providers return the same object.
    return newInstance(receiveRemoteNotificationUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static NotificationReceivedHandler_Factory create(
      Provider<ReceiveRemoteNotificationUseCase> receiveRemoteNotificationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationReceivedHandler_Factory(receiveRemoteNotificationUseCaseProvider, ioDispatcherProvider);
  }

  public static NotificationReceivedHandler newInstance(
      ReceiveRemoteNotificationUseCase receiveRemoteNotificationUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new NotificationReceivedHandler(receiveRemoteNotificationUseCase, ioDispatcher);
  }
}
