/*
 * Supplies GetQrCodeUseCaseImpl objects to Dagger, each built around the MainPageRepository taken
 * from the single stored provider when get() runs.
 */
package com.garderia.mainpagedomain.usecase;

import com.garderia.mainpagedomain.repository.MainPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQrCodeUseCaseImpl_Factory implements Factory<GetQrCodeUseCaseImpl> {
  private final Provider<MainPageRepository> mainPageRepositoryProvider;

  public GetQrCodeUseCaseImpl_Factory(Provider<MainPageRepository> mainPageRepositoryProvider) {
    this.mainPageRepositoryProvider = mainPageRepositoryProvider;
  }

  @Override
  public GetQrCodeUseCaseImpl get() {
    // The repository is fetched on each call rather than in the constructor, so the provider is
    // not touched until an instance is actually asked for.
    return newInstance(mainPageRepositoryProvider.get());
  }

  public static GetQrCodeUseCaseImpl_Factory create(
      Provider<MainPageRepository> mainPageRepositoryProvider) {
    return new GetQrCodeUseCaseImpl_Factory(mainPageRepositoryProvider);
  }

  public static GetQrCodeUseCaseImpl newInstance(MainPageRepository mainPageRepository) {
    return new GetQrCodeUseCaseImpl(mainPageRepository);
  }
}
