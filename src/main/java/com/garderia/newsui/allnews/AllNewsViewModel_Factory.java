/*
 * Creates AllNewsViewModel from a single NewsUseCases provider and returns a new view model on
 * each get. The static newInstance runs the same construction when a NewsUseCases is already in
 * hand.
 */
package com.garderia.newsui.allnews;

import com.garderia.newsdomain.usecase.NewsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllNewsViewModel_Factory implements Factory<AllNewsViewModel> {
  private final Provider<NewsUseCases> newsUseCasesProvider;

  public AllNewsViewModel_Factory(Provider<NewsUseCases> newsUseCasesProvider) {
    this.newsUseCasesProvider = newsUseCasesProvider;
  }

  @Override
  public AllNewsViewModel get() {
    // The provider is asked again each time, so whether the use cases bundle is fresh or shared
    // depends on its scoping.
    return newInstance(newsUseCasesProvider.get());
  }

  public static AllNewsViewModel_Factory create(Provider<NewsUseCases> newsUseCasesProvider) {
    return new AllNewsViewModel_Factory(newsUseCasesProvider);
  }

  public static AllNewsViewModel newInstance(NewsUseCases newsUseCases) {
    return new AllNewsViewModel(newsUseCases);
  }
}
