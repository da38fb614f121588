/*
 * Creates TokenApi from a Retrofit instance by delegating to NetworkModule.provideTokenApi. The
 * token endpoint therefore uses whatever client and converter that Retrofit was built with.
 */
package com.garderia.network.di;

import com.garderia.network.remote.TokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTokenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    // Each get() reads the Retrofit provider and calls the module again. A null result throws
    // inside provideTokenApi.
    return provideTokenApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTokenApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTokenApiFactory(retrofitProvider);
  }

  public static TokenApi provideTokenApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenApi(retrofit));
  }
}
