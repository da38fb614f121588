/*
 * Supplies LineLoginUserCase instances by resolving a UserRepository from its provider on each
 * get() and passing it to UserDomainModule.INSTANCE through the static provide method.
 */
package com.garderia.userdomain.di;

import com.garderia.userdomain.repository.UserRepository;
import com.garderia.userdomain.usecase.LineLoginUserCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDomainModule_ProvideLineLoginUserCaseFactory implements Factory<LineLoginUserCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserDomainModule_ProvideLineLoginUserCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LineLoginUserCase get() {
    return provideLineLoginUserCase(userRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the factory keeps no state beyond the one provider, and it is
   * not checked for null here.
   */
  public static UserDomainModule_ProvideLineLoginUserCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserDomainModule_ProvideLineLoginUserCaseFactory(userRepositoryProvider);
  }

  public static LineLoginUserCase provideLineLoginUserCase(UserRepository userRepository) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(UserDomainModule.INSTANCE.provideLineLoginUserCase(userRepository));
  }
}
