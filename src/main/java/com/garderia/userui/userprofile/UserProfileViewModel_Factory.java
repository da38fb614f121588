/*
 * Builds UserProfileViewModel for Dagger from two providers, one for user-domain use cases and one
 * for image use cases. The factory keeps the providers. Each get() asks both for an instance and
 * passes them to newInstance, so whether the view model shares those use cases depends on how the
 * providers are scoped.
 */
package com.garderia.userui.userprofile;

import com.garderia.filedomain.usecase.ImageUseCases;
import com.garderia.userdomain.usecase.UserDomainUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<UserDomainUseCases> userDomainUseCasesProvider;

  private final Provider<ImageUseCases> imageUseCasesProvider;

  public UserProfileViewModel_Factory(Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider) {
    this.userDomainUseCasesProvider = userDomainUseCasesProvider;
    this.imageUseCasesProvider = imageUseCasesProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The providers are resolved when get() runs, not when the factory is built, in argument
    // order: user-domain first, then image.
    return newInstance(userDomainUseCasesProvider.get(), imageUseCasesProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<UserDomainUseCases> userDomainUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider) {
    // Each create() call builds a new factory around the given providers, unlike the shared single
    // instance used by the dependency-free factories.
    return new UserProfileViewModel_Factory(userDomainUseCasesProvider, imageUseCasesProvider);
  }

  public static UserProfileViewModel newInstance(UserDomainUseCases userDomainUseCases,
      ImageUseCases imageUseCases) {
    return new UserProfileViewModel(userDomainUseCases, imageUseCases);
  }
}
