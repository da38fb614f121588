/*
 * Builds the FieldApi for Dagger by resolving the stored Retrofit provider when get() runs and
 * handing it to FieldDataModule.INSTANCE.provideFieldApi.
 */
package com.garderia.fielddata.di;

import com.garderia.fielddata.remote.FieldApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FieldDataModule_ProvideFieldApiFactory implements Factory<FieldApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FieldDataModule_ProvideFieldApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FieldApi get() {
    return provideFieldApi(retrofitProvider.get());
  }

  /**
   * Returns a new factory per call; no instance is cached here.
   */
  public static FieldDataModule_ProvideFieldApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FieldDataModule_ProvideFieldApiFactory(retrofitProvider);
  }

  public static FieldApi provideFieldApi(Retrofit retrofit) {
    // A null module result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(FieldDataModule.INSTANCE.provideFieldApi(retrofit));
  }
}
