/*
 * Builds a WeatherApi from a Retrofit for Dagger. get pulls Retrofit from the provider on each
 * call and hands it to the static provideWeatherApi, which can also be called directly with a
 * Retrofit in hand.
 */
package com.garderia.weatherdata.di;

import com.garderia.weatherdata.remote.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for WeatherApi; it defers to WeatherDataModule and holds no instance, so scoping
 * comes from the component.
 */
public final class WeatherDataModule_ProvideWeatherApiFactory implements Factory<WeatherApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WeatherDataModule_ProvideWeatherApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherApi get() {
    // The provider is read here, not in the constructor, so Retrofit is only obtained when a
    // WeatherApi is requested.
    return provideWeatherApi(retrofitProvider.get());
  }

  public static WeatherDataModule_ProvideWeatherApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WeatherDataModule_ProvideWeatherApiFactory(retrofitProvider);
  }

  public static WeatherApi provideWeatherApi(Retrofit retrofit) {
    // A null from the module method throws here, so it never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(WeatherDataModule.INSTANCE.provideWeatherApi(retrofit));
  }
}
