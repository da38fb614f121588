/*
 * Supplies the GetAddressDataFromLatLngUseCase binding to Dagger from five dependencies: a
 * Context, the geocoding use case, the country lookup and country-id use cases, and a coroutine
 * dispatcher. The constructor stores one Provider for each. get resolves them in field order and
 * passes the values to provideGetAddressRealFromLatLngUseCase, which delegates to
 * AddressDomainSingletonModule and rejects a null result.
 */
package com.garderia.addressdomain.di;

import android.content.Context;

import com.garderia.addressdomain.usecase.GetAddressDataFromLatLngUseCase;
import com.garderia.addressdomain.usecase.GetGeocodeAndroidFromLatLngUseCase;
import com.garderia.common.usecase.GetCountryIdUseCase;
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The factory and method names say Real while the produced type is
 * GetAddressDataFromLatLngUseCase; Dagger matches this binding by that type.
 */
public final class AddressDomainSingletonModule_ProvideGetAddressRealFromLatLngUseCaseFactory implements Factory<GetAddressDataFromLatLngUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Has the same type that
   * AddressDomainSingletonModule_ProvideGetGeocodeAndroidFromLatLngUseCaseFactory produces, so
   * building this use case can also pull in that one.
   */
  private final Provider<GetGeocodeAndroidFromLatLngUseCase> getGeocodeAndroidFromLatLngUseCaseProvider;

  /**
   * Unlike the format-address factory, the country lookup provider comes before the country-id
   * provider here. The constructor, create and the static method all use this order.
   */
  private final Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider;

  private final Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider;

  /**
   * The dispatcher is handed on unchanged; this factory does not choose or create one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddressDomainSingletonModule_ProvideGetAddressRealFromLatLngUseCaseFactory(
      Provider<Context> contextProvider,
      Provider<GetGeocodeAndroidFromLatLngUseCase> getGeocodeAndroidFromLatLngUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.getGeocodeAndroidFromLatLngUseCaseProvider = getGeocodeAndroidFromLatLngUseCaseProvider;
    this.getCountryByIdUseCaseProvider = getCountryByIdUseCaseProvider;
    this.getCountryIdUseCaseProvider = getCountryIdUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves all five providers on every call. If one throws, nothing is constructed, but the
   * providers before it have already run.
   */
  @Override
  public GetAddressDataFromLatLngUseCase get() {
    return provideGetAddressRealFromLatLngUseCase(contextProvider.get(), getGeocodeAndroidFromLatLngUseCaseProvider.get(), getCountryByIdUseCaseProvider.get(), getCountryIdUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static AddressDomainSingletonModule_ProvideGetAddressRealFromLatLngUseCaseFactory create(
      Provider<Context> contextProvider,
      Provider<GetGeocodeAndroidFromLatLngUseCase> getGeocodeAndroidFromLatLngUseCaseProvider,
      Provider<GetCountryByIdUseCase> getCountryByIdUseCaseProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddressDomainSingletonModule_ProvideGetAddressRealFromLatLngUseCaseFactory(contextProvider, getGeocodeAndroidFromLatLngUseCaseProvider, getCountryByIdUseCaseProvider, getCountryIdUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Callers that already hold the values can call this without providers. get also goes through
   * here, so the null check covers both paths.
   */
  public static GetAddressDataFromLatLngUseCase provideGetAddressRealFromLatLngUseCase(
      Context context, GetGeocodeAndroidFromLatLngUseCase getGeocodeAndroidFromLatLngUseCase,
      GetCountryByIdUseCase getCountryByIdUseCase, GetCountryIdUseCase getCountryIdUseCase,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(AddressDomainSingletonModule.INSTANCE.provideGetAddressRealFromLatLngUseCase(context, getGeocodeAndroidFromLatLngUseCase, getCountryByIdUseCase, getCountryIdUseCase, ioDispatcher));
  }
}
