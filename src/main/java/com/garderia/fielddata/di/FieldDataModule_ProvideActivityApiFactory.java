/*
 * Builds the ActivityApi for Dagger by passing a Retrofit taken from the stored provider to
 * FieldDataModule's provideActivityApi. The provider is read only when get() runs, not at
 * construction, and create() makes a new factory on each call.
 */
package com.garderia.fielddata.di;

import com.garderia.fielddata.remote.ActivityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FieldDataModule_ProvideActivityApiFactory implements Factory<ActivityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FieldDataModule_ProvideActivityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityApi get() {
    return provideActivityApi(retrofitProvider.get());
  }

  public static FieldDataModule_ProvideActivityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FieldDataModule_ProvideActivityApiFactory(retrofitProvider);
  }

  public static ActivityApi provideActivityApi(Retrofit retrofit) {
    // Throws if the module returns null, instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(FieldDataModule.INSTANCE.provideActivityApi(retrofit));
  }
}
