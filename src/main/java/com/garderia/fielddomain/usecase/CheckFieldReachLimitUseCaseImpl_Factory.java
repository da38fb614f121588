/*
 * Builds CheckFieldReachLimitUseCaseImpl for Dagger from a FieldRepository and a
 * LoadFlagLoginUseCase, the latter taken from the common package. Both arrive as Providers through
 * create() or the constructor and are resolved together inside get(), which forwards them to
 * newInstance in constructor order.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.common.usecase.LoadFlagLoginUseCase;
import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFieldReachLimitUseCaseImpl_Factory implements Factory<CheckFieldReachLimitUseCaseImpl> {
  private final Provider<FieldRepository> repositoryProvider;

  private final Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider;

  public CheckFieldReachLimitUseCaseImpl_Factory(Provider<FieldRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadFlagLoginUseCaseProvider = loadFlagLoginUseCaseProvider;
  }

  @Override
  public CheckFieldReachLimitUseCaseImpl get() {
    // The repository is resolved before the login-flag use case; if either provider throws, no use
    // case is built.
    return newInstance(repositoryProvider.get(), loadFlagLoginUseCaseProvider.get());
  }

  public static CheckFieldReachLimitUseCaseImpl_Factory create(
      Provider<FieldRepository> repositoryProvider,
      Provider<LoadFlagLoginUseCase> loadFlagLoginUseCaseProvider) {
    return new CheckFieldReachLimitUseCaseImpl_Factory(repositoryProvider, loadFlagLoginUseCaseProvider);
  }

  public static CheckFieldReachLimitUseCaseImpl newInstance(FieldRepository repository,
      LoadFlagLoginUseCase loadFlagLoginUseCase) {
    return new CheckFieldReachLimitUseCaseImpl(repository, loadFlagLoginUseCase);
  }
}
