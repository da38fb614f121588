/*
 * Supplies PhoneLoginUserCase instances: get() resolves a UserRepository, and the static provide
 * method forwards it to UserDomainModule.INSTANCE and checks the result for null.
 */
package com.garderia.userdomain.di;

import com.garderia.userdomain.repository.UserRepository;
import com.garderia.userdomain.usecase.PhoneLoginUserCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDomainModule_ProvidePhoneLoginUserCaseFactory implements Factory<PhoneLoginUserCase> {
  /**
   * The only dependency; it is resolved on every get(), not when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UserDomainModule_ProvidePhoneLoginUserCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PhoneLoginUserCase get() {
    return providePhoneLoginUserCase(userRepositoryProvider.get());
  }

  public static UserDomainModule_ProvidePhoneLoginUserCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserDomainModule_ProvidePhoneLoginUserCaseFactory(userRepositoryProvider);
  }

  /**
   * Being static, it can be called with a UserRepository directly, without a factory instance or
   * provider.
   */
  public static PhoneLoginUserCase providePhoneLoginUserCase(UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(UserDomainModule.INSTANCE.providePhoneLoginUserCase(userRepository));
  }
}
