/*
 * Supplies a NewsRepository to the injection graph. It takes a NewsApi and a CoroutineDispatcher
 * from two providers and passes them to NewsModule's provideNewsRepository. Both providers are
 * asked again on every get call, so whether the repository's inputs are shared depends on how
 * those providers are scoped.
 */
package com.garderia.newsdata.di;

import com.garderia.newsdata.remote.NewsApi;
import com.garderia.newsdomain.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NewsModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<NewsApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NewsModule_ProvideNewsRepositoryFactory(Provider<NewsApi> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NewsRepository get() {
    // Reads the api provider before the dispatcher provider, matching the parameter order of the
    // module method.
    return provideNewsRepository(apiProvider.get(), ioDispatcherProvider.get());
  }

  public static NewsModule_ProvideNewsRepositoryFactory create(Provider<NewsApi> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NewsModule_ProvideNewsRepositoryFactory(apiProvider, ioDispatcherProvider);
  }

  public static NewsRepository provideNewsRepository(NewsApi api,
      CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // fails here instead of surfacing later in a caller.
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsRepository(api, ioDispatcher));
  }
}
