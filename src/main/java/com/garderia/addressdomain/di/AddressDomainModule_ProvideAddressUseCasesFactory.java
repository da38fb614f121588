/*
 * Builds the AddressUseCases bundle for Dagger from nine dependencies: an Android Context,
 * country-id and country lookup use cases, the master data repository and its use cases, two
 * lat/lng address use cases, a current-location use case and a coroutine dispatcher. The
 * constructor stores one Provider per dependency. get resolves all nine in parameter order and
 * passes them to provideAddressUseCases, which delegates to the AddressDomainModule singleton and
 * rejects a null result. Nothing is cached here, so every get call asks each provider again.
 */
package com.garderia.addressdomain.di;

import android.content.Context;

import com.garderia.addressdomain.usecase.AddressUseCases;
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase;
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase;
import com.garderia.addressdomain.usecase.GetGeocodeAndroidFromLatLngUseCase;
import com.garderia.common.usecase.GetCountryIdUseCase;
import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase;
import com.garderia.masterdatadomain.usecase.MasterDataUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddressDomainModule_ProvideAddressUseCasesFactory implements Factory<AddressUseCases> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider;

  /**
   * Named repository to match the module method's parameter, but it carries the
   * MasterDataRepository, not an address repository.
   */
  private final Provider<MasterDataRepository> repositoryProvider;

  /**
   * Holds the whole MasterDataUseCases type, not a single use case, despite the get prefix in its
   * name.
   */
  private final Provider<MasterDataUseCases> getMasterDataUseCasesProvider;

  private final Provider<GetGeocodeAndroidFromLatLngUseCase> getGeocodeAndroidFromLatLngUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  private final Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  /**
   * The dispatcher is passed through unchanged; the binding that supplies it decides what it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddressDomainModule_ProvideAddressUseCasesFactory(Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<MasterDataRepository> repositoryProvider,
      Provider<MasterDataUseCases> getMasterDataUseCasesProvider,
      Provider<GetGeocodeAndroidFromLatLngUseCase> getGeocodeAndroidFromLatLngUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.getCountryIdUseCaseProvider = getCountryIdUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.getMasterDataUseCasesProvider = getMasterDataUseCasesProvider;
    this.getGeocodeAndroidFromLatLngUseCaseProvider = getGeocodeAndroidFromLatLngUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
    this.getCountryByIdUseCaseProvider = getCountryByIdUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * If a provider throws, the call stops before the module method runs, and the providers earlier
   * in the list have already been resolved.
   */
  @Override
  public AddressUseCases get() {
    return provideAddressUseCases(contextProvider.get(), getCountryIdUseCaseProvider.get(), repositoryProvider.get(), getMasterDataUseCasesProvider.get(), getGeocodeAndroidFromLatLngUseCaseProvider.get(), getAddressFromLatLngUseCaseProvider.get(), getCountryByIdUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor. All nine Provider arguments have distinct type
   * arguments, so reordering them breaks compilation instead of silently miswiring.
   */
  public static AddressDomainModule_ProvideAddressUseCasesFactory create(
      Provider<Context> contextProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<MasterDataRepository> repositoryProvider,
      Provider<MasterDataUseCases> getMasterDataUseCasesProvider,
      Provider<GetGeocodeAndroidFromLatLngUseCase> getGeocodeAndroidFromLatLngUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddressDomainModule_ProvideAddressUseCasesFactory(contextProvider, getCountryIdUseCaseProvider, repositoryProvider, getMasterDataUseCasesProvider, getGeocodeAndroidFromLatLngUseCaseProvider, getAddressFromLatLngUseCaseProvider, getCountryByIdUseCaseProvider, getCurrentLocationUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Callers that already hold the values can call this without providers. get also goes through
   * here, so the null check applies on both paths.
   */
  public static AddressUseCases provideAddressUseCases(Context context,
      GetCountryIdUseCase getCountryIdUseCase, MasterDataRepository repository,
      MasterDataUseCases getMasterDataUseCases,
      GetGeocodeAndroidFromLatLngUseCase getGeocodeAndroidFromLatLngUseCase,
      GetAddressFromLatLngUseCase getAddressFromLatLngUseCase,
      GetCountryByIdUseCase getCountryByIdUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injection sites never receive a null AddressUseCases.
    return Preconditions.checkNotNullFromProvides(AddressDomainModule.INSTANCE.provideAddressUseCases(context, getCountryIdUseCase, repository, getMasterDataUseCases, getGeocodeAndroidFromLatLngUseCase, getAddressFromLatLngUseCase, getCountryByIdUseCase, getCurrentLocationUseCase, ioDispatcher));
  }
}
