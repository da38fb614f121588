/*
 * Builds NewsUseCases through NewsDomainModule's provideNewsUseCases, feeding it a NewsRepository
 * and Preferences taken from the stored providers. The graph can hold a factory made by create and
 * call get, or call the static provideNewsUseCases with ready arguments. Both paths end in the
 * same module call and null check.
 */
package com.garderia.newsdomain.di;

import com.garderia.common.domain.Preferences;
import com.garderia.newsdomain.repository.NewsRepository;
import com.garderia.newsdomain.usecase.NewsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDomainModule_ProvideNewsUseCasesFactory implements Factory<NewsUseCases> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public NewsDomainModule_ProvideNewsUseCasesFactory(
      Provider<NewsRepository> newsRepositoryProvider, Provider<Preferences> preferencesProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NewsUseCases get() {
    // Nothing is cached here: each call fetches both dependencies again and returns whatever the
    // module method yields for them.
    return provideNewsUseCases(newsRepositoryProvider.get(), preferencesProvider.get());
  }

  public static NewsDomainModule_ProvideNewsUseCasesFactory create(
      Provider<NewsRepository> newsRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new NewsDomainModule_ProvideNewsUseCasesFactory(newsRepositoryProvider, preferencesProvider);
  }

  public static NewsUseCases provideNewsUseCases(NewsRepository newsRepository,
      Preferences preferences) {
    // A null from the module method is turned into an immediate exception rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(NewsDomainModule.INSTANCE.provideNewsUseCases(newsRepository, preferences));
  }
}
