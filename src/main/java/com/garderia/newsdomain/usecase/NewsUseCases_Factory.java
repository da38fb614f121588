/*
 * Assembles NewsUseCases from a count use case and a retrieve use case, each taken from its own
 * provider. The providers are typed by the GetNewsCountUseCase and GetNewsRetrieveUseCase
 * interfaces, so the implementation that arrives is whatever those providers return. This factory
 * does not choose the implementation.
 */
package com.garderia.newsdomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsUseCases_Factory implements Factory<NewsUseCases> {
  private final Provider<GetNewsCountUseCase> getNewsCountUseCaseProvider;

  private final Provider<GetNewsRetrieveUseCase> getNewsRetrieveUseCaseProvider;

  public NewsUseCases_Factory(Provider<GetNewsCountUseCase> getNewsCountUseCaseProvider,
      Provider<GetNewsRetrieveUseCase> getNewsRetrieveUseCaseProvider) {
    this.getNewsCountUseCaseProvider = getNewsCountUseCaseProvider;
    this.getNewsRetrieveUseCaseProvider = getNewsRetrieveUseCaseProvider;
  }

  @Override
  public NewsUseCases get() {
    // Both providers are queried on every get, the count provider before the retrieve provider.
    return newInstance(getNewsCountUseCaseProvider.get(), getNewsRetrieveUseCaseProvider.get());
  }

  public static NewsUseCases_Factory create(
      Provider<GetNewsCountUseCase> getNewsCountUseCaseProvider,
      Provider<GetNewsRetrieveUseCase> getNewsRetrieveUseCaseProvider) {
    return new NewsUseCases_Factory(getNewsCountUseCaseProvider, getNewsRetrieveUseCaseProvider);
  }

  /**
   * The parameters are passed straight through to the constructor: the count use case first, then
   * the retrieve use case.
   */
  public static NewsUseCases newInstance(GetNewsCountUseCase getNewsCount,
      GetNewsRetrieveUseCase getNewsRetrieve) {
    return new NewsUseCases(getNewsCount, getNewsRetrieve);
  }
}
