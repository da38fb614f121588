/*
 * Provides a second Retrofit binding through NetworkModule.provideRetrofitGoogleApi. It uses the
 * same Moshi and OkHttpClient inputs as NetworkModule_ProvideRetrofitFactory.
 */
package com.garderia.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitGoogleApiFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitGoogleApiFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Moshi is resolved first, then the client, on each call, and both are forwarded unchanged.
    return provideRetrofitGoogleApi(moshiProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitGoogleApiFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitGoogleApiFactory(moshiProvider, clientProvider);
  }

  public static Retrofit provideRetrofitGoogleApi(Moshi moshi, OkHttpClient client) {
    // A null Retrofit from the module becomes a NullPointerException when the binding is provided,
    // not a failure at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitGoogleApi(moshi, client));
  }
}
