/*
 * Builds ConvertSquareMeterToAreaUnitUseCaseImpl for Dagger from four dependencies: an Android
 * Context, a use case giving a country id, a use case looking up a country by id, and a
 * MasterDataRepository. The factory keeps one Provider per dependency and resolves all four only
 * in get(), then passes them in a fixed order to newInstance, the sole call to the constructor.
 */
package com.garderia.fielddomain.usecase;

import android.content.Context;

import com.garderia.common.usecase.GetCountryIdUseCase;
import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertSquareMeterToAreaUnitUseCaseImpl_Factory implements Factory<ConvertSquareMeterToAreaUnitUseCaseImpl> {
  /**
   * The Context is passed through unchanged; which Context is bound is decided outside this
   * factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCountryIdUseCase> getCountryIdUseCaseUseCaseProvider;

  private final Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider;

  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  public ConvertSquareMeterToAreaUnitUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.getCountryIdUseCaseUseCaseProvider = getCountryIdUseCaseUseCaseProvider;
    this.getCountryByIdUseCaseProvider = getCountryByIdUseCaseProvider;
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
  }

  @Override
  public ConvertSquareMeterToAreaUnitUseCaseImpl get() {
    // Providers are read left to right (context, country id use case, country lookup use case,
    // then the repository), the same order the constructor expects.
    return newInstance(contextProvider.get(), getCountryIdUseCaseUseCaseProvider.get(), getCountryByIdUseCaseProvider.get(), masterDataRepositoryProvider.get());
  }

  public static ConvertSquareMeterToAreaUnitUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider) {
    return new ConvertSquareMeterToAreaUnitUseCaseImpl_Factory(contextProvider, getCountryIdUseCaseUseCaseProvider, getCountryByIdUseCaseProvider, masterDataRepositoryProvider);
  }

  /**
   * The two use case parameters have distinct types, so swapping them fails at compile time,
   * unlike a swap of same-typed arguments.
   */
  public static ConvertSquareMeterToAreaUnitUseCaseImpl newInstance(Context context,
      GetCountryIdUseCase getCountryIdUseCaseUseCase,
      GetCountryByIdUseCase getCountryByIdUseCase, MasterDataRepository masterDataRepository) {
    return new ConvertSquareMeterToAreaUnitUseCaseImpl(context, getCountryIdUseCaseUseCase, getCountryByIdUseCase, masterDataRepository);
  }
}
