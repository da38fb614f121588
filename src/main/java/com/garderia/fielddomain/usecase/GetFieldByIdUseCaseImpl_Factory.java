/*
 * Supplies GetFieldByIdUseCaseImpl instances to Dagger from four providers: the field repository
 * and three address use cases for formatting, loading an address master by id, and looking an
 * address up from a position. Construction only stores the providers. get() resolves all four and
 * passes them to newInstance, which is the only call to the GetFieldByIdUseCaseImpl constructor
 * here. No result is cached, so each get() yields a new object.
 */
package com.garderia.fielddomain.usecase;

import com.garderia.addressdomain.usecase.FormatAddressUseCase;
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase;
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase;
import com.garderia.fielddomain.repository.FieldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFieldByIdUseCaseImpl_Factory implements Factory<GetFieldByIdUseCaseImpl> {
  /**
   * Unlike the three address providers below, this provider comes from the field domain's own
   * repository package.
   */
  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<FormatAddressUseCase> formatAddressUseCaseProvider;

  private final Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  public GetFieldByIdUseCaseImpl_Factory(Provider<FieldRepository> fieldRepositoryProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
    this.formatAddressUseCaseProvider = formatAddressUseCaseProvider;
    this.getAddressMasterFromIdUseCaseProvider = getAddressMasterFromIdUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
  }

  @Override
  public GetFieldByIdUseCaseImpl get() {
    // Arguments are evaluated left to right: repository, format, address master, then
    // latitude/longitude lookup. If one provider throws, those after it are never called and no
    // object is built.
    return newInstance(fieldRepositoryProvider.get(), formatAddressUseCaseProvider.get(), getAddressMasterFromIdUseCaseProvider.get(), getAddressFromLatLngUseCaseProvider.get());
  }

  public static GetFieldByIdUseCaseImpl_Factory create(
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    // Same order as the constructor. Every type differs, so a misordering fails to compile instead
    // of silently mixing up dependencies.
    return new GetFieldByIdUseCaseImpl_Factory(fieldRepositoryProvider, formatAddressUseCaseProvider, getAddressMasterFromIdUseCaseProvider, getAddressFromLatLngUseCaseProvider);
  }

  public static GetFieldByIdUseCaseImpl newInstance(FieldRepository fieldRepository,
      FormatAddressUseCase formatAddressUseCase,
      GetAddressMasterFromIdUseCase getAddressMasterFromIdUseCase,
      GetAddressFromLatLngUseCase getAddressFromLatLngUseCase) {
    // Values are forwarded unchanged, including nulls, so any validation belongs to the
    // constructor.
    return new GetFieldByIdUseCaseImpl(fieldRepository, formatAddressUseCase, getAddressMasterFromIdUseCase, getAddressFromLatLngUseCase);
  }
}
