/*
 * Supplies SyncFarmProApi to Dagger: get() takes a Retrofit from the provider and passes it to
 * SyncFarmProDataModule.INSTANCE.provideSyncFarmProApi, then checks the result for null before
 * returning it.
 */
package com.garderia.mainpagedata.di;

import com.garderia.syncfarmprodata.remote.SyncFarmProApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncFarmProDataModule_ProvideSyncFarmProApiFactory implements Factory<SyncFarmProApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SyncFarmProDataModule_ProvideSyncFarmProApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncFarmProApi get() {
    return provideSyncFarmProApi(retrofitProvider.get());
  }

  public static SyncFarmProDataModule_ProvideSyncFarmProApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SyncFarmProDataModule_ProvideSyncFarmProApiFactory(retrofitProvider);
  }

  public static SyncFarmProApi provideSyncFarmProApi(Retrofit retrofit) {
    // A null returned by the module becomes an exception here instead of being injected
    // downstream.
    return Preconditions.checkNotNullFromProvides(SyncFarmProDataModule.INSTANCE.provideSyncFarmProApi(retrofit));
  }
}
