/*
 * Produces the NotificationRepository for Dagger by taking an API, a database and a coroutine
 * dispatcher from three providers and handing them to NotificationDataModule's
 * provideNotificationRepository. create wires the providers in, and get reads each provider once
 * per call before going through the static method, which rejects a null result.
 */
package com.garderia.notificationdata.di;

import com.garderia.database.AgriFarmerDataBase;
import com.garderia.notificationdata.remote.dto.NotificationApi;
import com.garderia.notificationdomain.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationDataModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<NotificationApi> apiProvider;

  private final Provider<AgriFarmerDataBase> dbProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NotificationDataModule_ProvideNotificationRepositoryFactory(
      Provider<NotificationApi> apiProvider, Provider<AgriFarmerDataBase> dbProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NotificationRepository get() {
    // Every call reads all three providers afresh, in api, database, dispatcher order, and asks
    // the module again, so whether one repository is shared depends on scoping outside this class.
    return provideNotificationRepository(apiProvider.get(), dbProvider.get(), ioDispatcherProvider.get());
  }

  public static NotificationDataModule_ProvideNotificationRepositoryFactory create(
      Provider<NotificationApi> apiProvider, Provider<AgriFarmerDataBase> dbProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationDataModule_ProvideNotificationRepositoryFactory(apiProvider, dbProvider, ioDispatcherProvider);
  }

  public static NotificationRepository provideNotificationRepository(NotificationApi api,
      AgriFarmerDataBase db, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(NotificationDataModule.INSTANCE.provideNotificationRepository(api, db, ioDispatcher));
  }
}
