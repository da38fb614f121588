/*
 * Supplies MasterDataApi to the Dagger graph by taking a Retrofit from its provider and passing it
 * to the module's provideMasterDataApi.
 */
package com.garderia.mastersdatadata.di;

import com.garderia.mastersdatadata.remote.MasterDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for MasterDataApi. Each get() asks Retrofit for a new proxy; the @Singleton scope in the
 * component keeps one of them.
 */
public final class MasterDataDataModule_ProvideMasterDataApiFactory implements Factory<MasterDataApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MasterDataDataModule_ProvideMasterDataApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasterDataApi get() {
    // Resolves the Retrofit again on each call; whether that is the same instance depends on the
    // binding behind the provider.
    return provideMasterDataApi(retrofitProvider.get());
  }

  public static MasterDataDataModule_ProvideMasterDataApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MasterDataDataModule_ProvideMasterDataApiFactory(retrofitProvider);
  }

  public static MasterDataApi provideMasterDataApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, since a @Provides method may
    // not.
    return Preconditions.checkNotNullFromProvides(MasterDataDataModule.INSTANCE.provideMasterDataApi(retrofit));
  }
}
