/*
 * Builds an AddressUseCases by pulling one value from each of eight javax.inject providers and
 * handing them, in a fixed order, to its constructor. The factory keeps the providers, not their
 * values, so each call to get asks every provider again. Whether that yields new or shared use
 * case objects depends on how each provider is bound. create only wraps providers, while
 * newInstance takes ready objects and skips the providers entirely.
 */
package com.garderia.addressdomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a dependency graph can hold it as a Provider of AddressUseCases
 * and call get whenever one is needed.
 */
public final class AddressUseCases_Factory implements Factory<AddressUseCases> {
  /**
   * Each provider field is final and set once in the constructor. Nothing here checks them for
   * null, so a null provider only fails when get calls it.
   */
  private final Provider<GetProvinceListUseCase> getProvinceListUseCaseProvider;

  private final Provider<GetDistrictListByProvinceUseCase> getDistrictListByProvinceUseCaseProvider;

  private final Provider<GetSubDistrictByDistrictUseCase> getSubDistrictByDistrictUseCaseProvider;

  private final Provider<GetLatLongUseCase> getLatLongUseCaseProvider;

  private final Provider<FormatAddressUseCase> formatAddressUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetAddressDataFromLatLngUseCase> getAddressDataFromLatLngUseCaseProvider;

  /**
   * Stores the eight providers without calling them, so building the factory never constructs any
   * use case.
   */
  public AddressUseCases_Factory(
      Provider<GetProvinceListUseCase> getProvinceListUseCaseProvider,
      Provider<GetDistrictListByProvinceUseCase> getDistrictListByProvinceUseCaseProvider,
      Provider<GetSubDistrictByDistrictUseCase> getSubDistrictByDistrictUseCaseProvider,
      Provider<GetLatLongUseCase> getLatLongUseCaseProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetAddressDataFromLatLngUseCase> getAddressDataFromLatLngUseCaseProvider) {
    this.getProvinceListUseCaseProvider = getProvinceListUseCaseProvider;
    this.getDistrictListByProvinceUseCaseProvider = getDistrictListByProvinceUseCaseProvider;
    this.getSubDistrictByDistrictUseCaseProvider = getSubDistrictByDistrictUseCaseProvider;
    this.getLatLongUseCaseProvider = getLatLongUseCaseProvider;
    this.formatAddressUseCaseProvider = formatAddressUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getAddressDataFromLatLngUseCaseProvider = getAddressDataFromLatLngUseCaseProvider;
  }

  @Override
  public AddressUseCases get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, from province list through address data from LatLng. If one throws, the later ones
    // are not called and no AddressUseCases is built.
    return newInstance(getProvinceListUseCaseProvider.get(), getDistrictListByProvinceUseCaseProvider.get(), getSubDistrictByDistrictUseCaseProvider.get(), getLatLongUseCaseProvider.get(), formatAddressUseCaseProvider.get(), getAddressFromLatLngUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), getAddressDataFromLatLngUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same eight parameters in the same order.
   */
  public static AddressUseCases_Factory create(
      Provider<GetProvinceListUseCase> getProvinceListUseCaseProvider,
      Provider<GetDistrictListByProvinceUseCase> getDistrictListByProvinceUseCaseProvider,
      Provider<GetSubDistrictByDistrictUseCase> getSubDistrictByDistrictUseCaseProvider,
      Provider<GetLatLongUseCase> getLatLongUseCaseProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetAddressDataFromLatLngUseCase> getAddressDataFromLatLngUseCaseProvider) {
    return new AddressUseCases_Factory(getProvinceListUseCaseProvider, getDistrictListByProvinceUseCaseProvider, getSubDistrictByDistrictUseCaseProvider, getLatLongUseCaseProvider, formatAddressUseCaseProvider, getAddressFromLatLngUseCaseProvider, getCurrentLocationUseCaseProvider, getAddressDataFromLatLngUseCaseProvider);
  }

  /**
   * Calls the AddressUseCases constructor directly with already built use cases. The parameter
   * order must match that constructor; adding a dependency there means changing this method,
   * create, the constructor and get together.
   */
  public static AddressUseCases newInstance(GetProvinceListUseCase getProvinceListUseCase,
      GetDistrictListByProvinceUseCase getDistrictListByProvinceUseCase,
      GetSubDistrictByDistrictUseCase getSubDistrictByDistrictUseCase,
      GetLatLongUseCase getLatLongUseCase, FormatAddressUseCase formatAddressUseCase,
      GetAddressFromLatLngUseCase getAddressFromLatLngUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetAddressDataFromLatLngUseCase getAddressDataFromLatLngUseCase) {
    return new AddressUseCases(getProvinceListUseCase, getDistrictListByProvinceUseCase, getSubDistrictByDistrictUseCase, getLatLongUseCase, formatAddressUseCase, getAddressFromLatLngUseCase, getCurrentLocationUseCase, getAddressDataFromLatLngUseCase);
  }
}
