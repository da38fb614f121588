/*
 * Constructs GetPhonePrefixListUseCase objects for Dagger, wiring in both a MasterDataRepository
 * and a GetCountryByIdUseCase taken from two providers kept by the factory.
 */
package com.garderia.masterdatadomain.usecase;

import com.garderia.masterdatadomain.repository.MasterDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhonePrefixListUseCase_Factory implements Factory<GetPhonePrefixListUseCase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  private final Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider;

  public GetPhonePrefixListUseCase_Factory(Provider<MasterDataRepository> repositoryProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCountryByIdUseCaseProvider = getCountryByIdUseCaseProvider;
  }

  @Override
  public GetPhonePrefixListUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is resolved before
    // the country use case; a fresh pair is fetched on every call and nothing is cached.
    return newInstance(repositoryProvider.get(), getCountryByIdUseCaseProvider.get());
  }

  public static GetPhonePrefixListUseCase_Factory create(
      Provider<MasterDataRepository> repositoryProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider) {
    return new GetPhonePrefixListUseCase_Factory(repositoryProvider, getCountryByIdUseCaseProvider);
  }

  public static GetPhonePrefixListUseCase newInstance(MasterDataRepository repository,
      GetCountryByIdUseCase gcbiuc) {
    // Argument order must match the use case constructor: repository first, then gcbiuc.
    return new GetPhonePrefixListUseCase(repository, gcbiuc);
  }
}
