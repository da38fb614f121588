/*
 * Builds FormatAddressUseCaseImpl from a Context plus GetCountryIdUseCase and
 * GetCountryByIdUseCase, which come from the common and master data packages. The three providers
 * are held unresolved and read only in get, in constructor order. newInstance takes the finished
 * objects directly for callers that bypass the providers.
 */
package com.garderia.addressdomain.usecase;

import android.content.Context;

import com.garderia.common.usecase.GetCountryIdUseCase;
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatAddressUseCaseImpl_Factory implements Factory<FormatAddressUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider;

  private final Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider;

  public FormatAddressUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCountryIdUseCaseProvider = getCountryIdUseCaseProvider;
    this.getCountryByIdUseCaseProvider = getCountryByIdUseCaseProvider;
  }

  @Override
  public FormatAddressUseCaseImpl get() {
    // Context is fetched first, then the two country use cases. A failure in any provider stops
    // before the implementation is constructed.
    return newInstance(contextProvider.get(), getCountryIdUseCaseProvider.get(), getCountryByIdUseCaseProvider.get());
  }

  public static FormatAddressUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider) {
    return new FormatAddressUseCaseImpl_Factory(contextProvider, getCountryIdUseCaseProvider, getCountryByIdUseCaseProvider);
  }

  /**
   * Parameter order mirrors the FormatAddressUseCaseImpl constructor, so adding a dependency there
   * means adding it here, in create, in the constructor and in get together.
   */
  public static FormatAddressUseCaseImpl newInstance(Context context,
      GetCountryIdUseCase getCountryIdUseCase, GetCountryByIdUseCase getCountryByIdUseCase) {
    return new FormatAddressUseCaseImpl(context, getCountryIdUseCase, getCountryByIdUseCase);
  }
}
