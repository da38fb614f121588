/*
 * Provides a Retrofit binding built from a Moshi instance and an OkHttpClient through
 * NetworkModule.provideRetrofit. If the module returns null, a NullPointerException is raised at
 * provision time.
 */
package com.garderia.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both inputs are fetched anew on every get(), Moshi first, and passed unchanged to the
    // module. NetworkModule_ProvideRetrofitGoogleApiFactory takes the same two inputs, so the two
    // Retrofit bindings differ only in which module method builds them.
    return provideRetrofit(moshiProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(moshiProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(Moshi moshi, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(moshi, client));
  }
}
