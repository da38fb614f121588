package com.garderia.notificationdata.di;

import com.garderia.notificationdata.remote.dto.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new NotificationApi from the current Retrofit; caching, if any, is
 * left to the scope of the binding.
 */
public final class NotificationDataModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationDataModule_ProvideNotificationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApi(retrofitProvider.get());
  }

  public static NotificationDataModule_ProvideNotificationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationDataModule_ProvideNotificationApiFactory(retrofitProvider);
  }

  public static NotificationApi provideNotificationApi(Retrofit retrofit) {
    // A null from the module method throws here instead of reaching injection sites, since Dagger
    // bindings must be non-null unless marked nullable.
    return Preconditions.checkNotNullFromProvides(NotificationDataModule.INSTANCE.provideNotificationApi(retrofit));
  }
}
