/*
 * Builds GetFieldListUseCaseImpl instances for Dagger's dependency graph from four providers: a
 * field repository and three address use cases. The constructor and create only store the
 * providers, and nothing is resolved until get() runs. get() asks each provider for a value in
 * turn and hands the four results to newInstance, which calls the use case constructor.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.addressdomain.usecase.FormatAddressUseCase;
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase;
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase;
import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFieldListUseCaseImpl_Factory implements Factory<GetFieldListUseCaseImpl> {
  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<FormatAddressUseCase> formatAddressUseCaseProvider;

  private final Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  /**
   * Only stores the providers without calling them, so resolving the dependencies is put off until
   * get().
   */
  public GetFieldListUseCaseImpl_Factory(Provider<FieldRepository> fieldRepositoryProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
    this.formatAddressUseCaseProvider = formatAddressUseCaseProvider;
    this.getAddressMasterFromIdUseCaseProvider = getAddressMasterFromIdUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
  }

  @Override
  public GetFieldListUseCaseImpl get() {
    // Every provider is called on each invocation, so each get() builds a new use case; whether
    // the four dependencies are fresh or shared is up to the providers. The argument order must
    // match the GetFieldListUseCaseImpl constructor's parameter order.
    return newInstance(fieldRepositoryProvider.get(), formatAddressUseCaseProvider.get(), getAddressMasterFromIdUseCaseProvider.get(), getAddressFromLatLngUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no added checks or caching.
   */
  public static GetFieldListUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    return new GetFieldListUseCaseImpl_Factory(fieldRepositoryProvider, formatAddressUseCaseProvider, getAddressMasterFromIdUseCaseProvider, getAddressFromLatLngUseCaseProvider);
  }

  /**
   * Builds the use case from instances that are already resolved, skipping the providers; get()
   * delegates here, so construction happens in one place.
   */
  public static GetFieldListUseCaseImpl newInstance(FieldRepository fieldRepository,
      FormatAddressUseCase formatAddressUseCase,
      GetAddressMasterFromIdUseCase getAddressMasterFromIdUseCase,
      GetAddressFromLatLngUseCase getAddressFromLatLngUseCase) {
    return new GetFieldListUseCaseImpl(fieldRepository, formatAddressUseCase, getAddressMasterFromIdUseCase, getAddressFromLatLngUseCase);
  }
}
