/*
 * Supplies GetLastedPrivacyNoticeUseCase instances: the factory holds only a PrivacyRepository
 * provider, resolves it when get() is called, and routes the repository through a static method
 * that calls UserDomainModule.INSTANCE.
 */
package com.garderia.userdomain.di;

import com.garderia.userdomain.repository.PrivacyRepository;
import com.garderia.userdomain.usecase.GetLastedPrivacyNoticeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDomainModule_ProvideGetLastedPrivacyNoticeUseCaseFactory implements Factory<GetLastedPrivacyNoticeUseCase> {
  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  public UserDomainModule_ProvideGetLastedPrivacyNoticeUseCaseFactory(
      Provider<PrivacyRepository> privacyRepositoryProvider) {
    this.privacyRepositoryProvider = privacyRepositoryProvider;
  }

  @Override
  public GetLastedPrivacyNoticeUseCase get() {
    // The repository is resolved here rather than in the constructor, so building the factory does
    // not force the repository to be created.
    return provideGetLastedPrivacyNoticeUseCase(privacyRepositoryProvider.get());
  }

  public static UserDomainModule_ProvideGetLastedPrivacyNoticeUseCaseFactory create(
      Provider<PrivacyRepository> privacyRepositoryProvider) {
    return new UserDomainModule_ProvideGetLastedPrivacyNoticeUseCaseFactory(privacyRepositoryProvider);
  }

  public static GetLastedPrivacyNoticeUseCase provideGetLastedPrivacyNoticeUseCase(
      PrivacyRepository privacyRepository) {
    // A null from the module method makes checkNotNullFromProvides throw at once.
    return Preconditions.checkNotNullFromProvides(UserDomainModule.INSTANCE.provideGetLastedPrivacyNoticeUseCase(privacyRepository));
  }
}
