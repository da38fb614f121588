/*
 * Builds DeleteAccountUseCaseImpl from a UserRepository, Preferences and a ClearUserDataUseCase.
 * The three providers are kept until get(), which resolves them in that order and hands them to
 * newInstance, the one place the constructor is called.
 */
package com.garderia.userdomain.usecase;

import com.garderia.common.domain.Preferences;
import com.garderia.userdomain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCaseImpl_Factory implements Factory<DeleteAccountUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * A provider of the interface, not the Impl; whatever binding the graph has for
   * ClearUserDataUseCase is what the delete use case receives.
   */
  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  public DeleteAccountUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
  }

  @Override
  public DeleteAccountUseCaseImpl get() {
    // Every call yields a fresh DeleteAccountUseCaseImpl and a fresh pull from each provider; the
    // factory itself stores no result.
    return newInstance(userRepositoryProvider.get(), preferencesProvider.get(), clearUserDataUseCaseProvider.get());
  }

  public static DeleteAccountUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider) {
    return new DeleteAccountUseCaseImpl_Factory(userRepositoryProvider, preferencesProvider, clearUserDataUseCaseProvider);
  }

  public static DeleteAccountUseCaseImpl newInstance(UserRepository userRepository,
      Preferences preferences, ClearUserDataUseCase clearUserDataUseCase) {
    return new DeleteAccountUseCaseImpl(userRepository, preferences, clearUserDataUseCase);
  }
}
