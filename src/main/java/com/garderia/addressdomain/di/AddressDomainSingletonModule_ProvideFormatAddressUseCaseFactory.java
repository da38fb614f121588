/*
 * Supplies FormatAddressUseCase to Dagger from three dependencies: a Context, the country-id use
 * case and the country lookup use case. get resolves the three providers in that order and passes
 * the values to the static provideFormatAddressUseCase. That method delegates to the
 * AddressDomainSingletonModule singleton and rejects a null result.
 */
package com.garderia.addressdomain.di;

import android.content.Context;

import com.garderia.addressdomain.usecase.FormatAddressUseCase;
import com.garderia.common.usecase.GetCountryIdUseCase;
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressDomainSingletonModule_ProvideFormatAddressUseCaseFactory implements Factory<FormatAddressUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * The field name repeats UseCase, but it holds the GetCountryIdUseCase provider; the static
   * method's parameter for the same value drops the repetition.
   */
  private final Provider<GetCountryIdUseCase> getCountryIdUseCaseUseCaseProvider;

  private final Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider;

  public AddressDomainSingletonModule_ProvideFormatAddressUseCaseFactory(
      Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCountryIdUseCaseUseCaseProvider = getCountryIdUseCaseUseCaseProvider;
    this.getCountryByIdUseCaseProvider = getCountryByIdUseCaseProvider;
  }

  /**
   * Nothing is cached in this factory. Any single-instance behaviour comes from how the component
   * scopes the binding, not from this class.
   */
  @Override
  public FormatAddressUseCase get() {
    return provideFormatAddressUseCase(contextProvider.get(), getCountryIdUseCaseUseCaseProvider.get(), getCountryByIdUseCaseProvider.get());
  }

  public static AddressDomainSingletonModule_ProvideFormatAddressUseCaseFactory create(
      Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider) {
    return new AddressDomainSingletonModule_ProvideFormatAddressUseCaseFactory(contextProvider, getCountryIdUseCaseUseCaseProvider, getCountryByIdUseCaseProvider);
  }

  /**
   * get also goes through this method, so the null check applies whether the values come from
   * providers or are passed in directly.
   */
  public static FormatAddressUseCase provideFormatAddressUseCase(Context context,
      GetCountryIdUseCase getCountryIdUseCase, GetCountryByIdUseCase getCountryByIdUseCase) {
    return Preconditions.checkNotNullFromProvides(AddressDomainSingletonModule.INSTANCE.provideFormatAddressUseCase(context, getCountryIdUseCase, getCountryByIdUseCase));
  }
}
