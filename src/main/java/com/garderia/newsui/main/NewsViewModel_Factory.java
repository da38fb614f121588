/*
 * Builds NewsViewModel instances for Dagger. The constructor stores three use-case providers, and
 * each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the NewsViewModel constructor. create is the static entry point that wires the providers in,
 * while newInstance lets code that already holds the use cases skip the providers.
 */
package com.garderia.newsui.main;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.newsdomain.usecase.GetNewsCountUseCase;
import com.garderia.newsdomain.usecase.GetNewsRetrieveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<GetNewsCountUseCase> getNewsCountUseCaseProvider;

  private final Provider<GetNewsRetrieveUseCase> getNewsRetrieveUseCaseProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  public NewsViewModel_Factory(Provider<GetNewsCountUseCase> getNewsCountUseCaseProvider,
      Provider<GetNewsRetrieveUseCase> getNewsRetrieveUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    this.getNewsCountUseCaseProvider = getNewsCountUseCaseProvider;
    this.getNewsRetrieveUseCaseProvider = getNewsRetrieveUseCaseProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
  }

  @Override
  public NewsViewModel get() {
    // The providers are read on every call in constructor-argument order, and newInstance always
    // uses new, so this factory never reuses a NewsViewModel. Whether the use cases themselves are
    // shared depends on how their providers are scoped.
    return newInstance(getNewsCountUseCaseProvider.get(), getNewsRetrieveUseCaseProvider.get(), loadFlagLoginUseCaseProvider.get());
  }

  public static NewsViewModel_Factory create(
      Provider<GetNewsCountUseCase> getNewsCountUseCaseProvider,
      Provider<GetNewsRetrieveUseCase> getNewsRetrieveUseCaseProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    return new NewsViewModel_Factory(getNewsCountUseCaseProvider, getNewsRetrieveUseCaseProvider, loadFlagLoginUseCaseProvider);
  }

  public static NewsViewModel newInstance(GetNewsCountUseCase getNewsCountUseCase,
      GetNewsRetrieveUseCase getNewsRetrieveUseCase, LoadFlagLoginUseCase loadFlagLoginUseCase) {
    return new NewsViewModel(getNewsCountUseCase, getNewsRetrieveUseCase, loadFlagLoginUseCase);
  }
}
