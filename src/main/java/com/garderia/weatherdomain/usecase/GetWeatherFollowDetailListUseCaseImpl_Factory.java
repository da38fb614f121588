/*
 * Assembles GetWeatherFollowDetailListUseCaseImpl from the weather and master data repositories
 * plus three address-domain use cases: lookup from latitude and longitude, address master lookup
 * by id, and address formatting. The constructor or create captures five providers, each get()
 * resolves all five once, and newInstance passes them by position to the constructor.
 */
package com.garderia.weatherdomain.usecase;

import com.garderia.addressdomain.usecase.FormatAddressUseCase;
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase;
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase;
import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherFollowDetailListUseCaseImpl_Factory implements Factory<GetWeatherFollowDetailListUseCaseImpl> {
  private final Provider<WeatherRepository> repositoryProvider;

  /**
   * An address-domain dependency, kept as a provider so the address use case is only obtained when
   * get() runs.
   */
  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  private final Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider;

  private final Provider<FormatAddressUseCase> formatAddressUseCaseProvider;

  public GetWeatherFollowDetailListUseCaseImpl_Factory(
      Provider<WeatherRepository> repositoryProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
    this.getAddressMasterFromIdUseCaseProvider = getAddressMasterFromIdUseCaseProvider;
    this.formatAddressUseCaseProvider = formatAddressUseCaseProvider;
  }

  /**
   * The five values are fetched in the listed order, which mirrors the newInstance signature.
   * Because no two parameters share a type, reordering them here would fail to compile.
   */
  @Override
  public GetWeatherFollowDetailListUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), getAddressFromLatLngUseCaseProvider.get(), masterDataRepositoryProvider.get(), getAddressMasterFromIdUseCaseProvider.get(), formatAddressUseCaseProvider.get());
  }

  public static GetWeatherFollowDetailListUseCaseImpl_Factory create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider) {
    return new GetWeatherFollowDetailListUseCaseImpl_Factory(repositoryProvider, getAddressFromLatLngUseCaseProvider, masterDataRepositoryProvider, getAddressMasterFromIdUseCaseProvider, formatAddressUseCaseProvider);
  }

  /**
   * The parameter order is WeatherRepository, GetAddressFromLatLngUseCase, MasterDataRepository,
   * GetAddressMasterFromIdUseCase, FormatAddressUseCase. Callers that build the use case without
   * Dagger must supply the arguments in exactly this order.
   */
  public static GetWeatherFollowDetailListUseCaseImpl newInstance(
      WeatherRepository repository, GetAddressFromLatLngUseCase gaflluc,
      MasterDataRepository masterDataRepository, GetAddressMasterFromIdUseCase gamfiuc,
      FormatAddressUseCase fauc) {
    return new GetWeatherFollowDetailListUseCaseImpl(repository, gaflluc, masterDataRepository, gamfiuc, fauc);
  }
}
