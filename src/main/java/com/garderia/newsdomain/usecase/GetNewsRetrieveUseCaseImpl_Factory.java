/*
 * Constructs GetNewsRetrieveUseCaseImpl from a NewsRepository and Preferences, each pulled from
 * its own provider when get is called. The create method wraps the providers in a factory, and
 * newInstance performs the bare constructor call for callers that already hold both values.
 */
package com.garderia.newsdomain.usecase;

import com.garderia.common.domain.Preferences;
import com.garderia.newsdomain.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsRetrieveUseCaseImpl_Factory implements Factory<GetNewsRetrieveUseCaseImpl> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public GetNewsRetrieveUseCaseImpl_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetNewsRetrieveUseCaseImpl get() {
    // A distinct use case instance results from every call, even if the providers return the same
    // repository and preferences each time.
    return newInstance(newsRepositoryProvider.get(), preferencesProvider.get());
  }

  public static GetNewsRetrieveUseCaseImpl_Factory create(
      Provider<NewsRepository> newsRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new GetNewsRetrieveUseCaseImpl_Factory(newsRepositoryProvider, preferencesProvider);
  }

  public static GetNewsRetrieveUseCaseImpl newInstance(NewsRepository newsRepository,
      Preferences preferences) {
    // The argument order, repository first and preferences second, must match the constructor.
    return new GetNewsRetrieveUseCaseImpl(newsRepository, preferences);
  }
}
