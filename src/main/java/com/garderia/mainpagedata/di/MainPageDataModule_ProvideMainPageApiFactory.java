/*
 * Supplies MainPageApi to Dagger: each get() takes a Retrofit from the provider and hands it to
 * MainPageDataModule.INSTANCE.provideMainPageApi. No instance is cached here, so repeated calls
 * reach the module again.
 */
package com.garderia.mainpagedata.di;

import com.garderia.mainpagedata.remote.MainPageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainPageDataModule_ProvideMainPageApiFactory implements Factory<MainPageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainPageDataModule_ProvideMainPageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainPageApi get() {
    return provideMainPageApi(retrofitProvider.get());
  }

  public static MainPageDataModule_ProvideMainPageApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainPageDataModule_ProvideMainPageApiFactory(retrofitProvider);
  }

  public static MainPageApi provideMainPageApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so no null MainPageApi is handed
    // out.
    return Preconditions.checkNotNullFromProvides(MainPageDataModule.INSTANCE.provideMainPageApi(retrofit));
  }
}
