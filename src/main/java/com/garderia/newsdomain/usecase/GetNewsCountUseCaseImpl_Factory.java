/*
 * Constructs GetNewsCountUseCaseImpl by calling its constructor with a NewsRepository and
 * Preferences fetched from providers. No null check wraps the result, unlike the module-backed
 * factories, because a constructor call cannot yield null.
 */
package com.garderia.newsdomain.usecase;

import com.garderia.common.domain.Preferences;
import com.garderia.newsdomain.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsCountUseCaseImpl_Factory implements Factory<GetNewsCountUseCaseImpl> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public GetNewsCountUseCaseImpl_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetNewsCountUseCaseImpl get() {
    // Each get builds a new use case object; only the two providers decide whether the repository
    // and preferences behind it are shared.
    return newInstance(newsRepositoryProvider.get(), preferencesProvider.get());
  }

  public static GetNewsCountUseCaseImpl_Factory create(
      Provider<NewsRepository> newsRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new GetNewsCountUseCaseImpl_Factory(newsRepositoryProvider, preferencesProvider);
  }

  /**
   * Lets the graph construct the use case directly when both arguments are already resolved,
   * without going through a factory instance.
   */
  public static GetNewsCountUseCaseImpl newInstance(NewsRepository newsRepository,
      Preferences preferences) {
    return new GetNewsCountUseCaseImpl(newsRepository, preferences);
  }
}
