/*
 * Groups the address use cases into one injectable holder. Callers get province, district and
 * sub-district lists, coordinate and current-location lookups, and address formatting through a
 * single constructor dependency.
 */
package com.garderia.addressdomain.usecase

import javax.inject.Inject

data class AddressUseCases @Inject constructor(
    val getProvinceListUseCase: GetProvinceListUseCase,
    val getDistrictListByProvinceUseCase: GetDistrictListByProvinceUseCase,
    val getSubDistrictByDistrictUseCase: GetSubDistrictByDistrictUseCase,
    val getLatLongUseCase: GetLatLongUseCase,
    val formatAddressUseCase: FormatAddressUseCase,
    val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase,
    val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    val getAddressDataFromLatLngUseCase: GetAddressDataFromLatLngUseCase
)
