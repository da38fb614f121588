package com.garderia.newsdata.di;

import com.garderia.newsdata.remote.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for NewsApi. Each get() asks Retrofit for a new proxy; the @Singleton scope in the
 * component keeps one of them.
 */
public final class NewsModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsModule_ProvideNewsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApi get() {
    return provideNewsApi(retrofitProvider.get());
  }

  public static NewsModule_ProvideNewsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewsModule_ProvideNewsApiFactory(retrofitProvider);
  }

  public static NewsApi provideNewsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsApi(retrofit));
  }
}
