/*
 * Builds two bundles of address use cases for the app-wide component: one for address lookup and
 * formatting, one for place search. Neither provider is scoped, so each injection point gets a
 * fresh bundle with freshly built inner use cases. The province, district, sub-district and
 * lat-long use cases all wrap the same MasterDataRepository. The lat-lng address and current
 * location use cases are passed through from other bindings.
 */
package com.garderia.addressdomain.di

import android.content.Context
import com.garderia.addressdomain.usecase.AddressUseCases
import com.garderia.addressdomain.usecase.FormatAddressUseCaseImpl
import com.garderia.addressdomain.usecase.GetAddressDataFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.addressdomain.usecase.GetDistrictListByProvinceUseCase
import com.garderia.addressdomain.usecase.GetGeocodeAndroidFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetLatLongPlacesUseCase
import com.garderia.addressdomain.usecase.GetLatLongUseCase
import com.garderia.addressdomain.usecase.GetPlacesUseCase
import com.garderia.addressdomain.usecase.GetProvinceListUseCase
import com.garderia.addressdomain.usecase.GetSubDistrictByDistrictUseCase
import com.garderia.addressdomain.usecase.GooglePlacesUseCases
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.GetCountryIdUseCase
import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase
import com.garderia.masterdatadomain.usecase.MasterDataUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
internal object AddressDomainModule {

    /**
     * Builds its own FormatAddressUseCaseImpl and GetAddressDataFromLatLngUseCase instead of
     * reusing the singletons from AddressDomainSingletonModule. The formatter gets its country
     * lookup from the MasterDataUseCases bundle. The lat-lng data use case gets the directly
     * injected GetCountryByIdUseCase. The geocoding use case it wraps is the singleton provided
     * elsewhere, handed in under the name getMapAndroidFromLatLngUseCase.
     */
    @Provides
    fun provideAddressUseCases(
        @ApplicationContext context: Context,
        getCountryIdUseCase: GetCountryIdUseCase,
        repository: MasterDataRepository,
        getMasterDataUseCases: MasterDataUseCases,
        getGeocodeAndroidFromLatLngUseCase: GetGeocodeAndroidFromLatLngUseCase,
        getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase,
        getCountryByIdUseCase: GetCountryByIdUseCase,
        getCurrentLocationUseCase: GetCurrentLocationUseCase,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): AddressUseCases {
        // Argument order does not matter because every field is passed by name.
        return AddressUseCases(
            getProvinceListUseCase = GetProvinceListUseCase(repository),
            getDistrictListByProvinceUseCase = GetDistrictListByProvinceUseCase(repository),
            getSubDistrictByDistrictUseCase = GetSubDistrictByDistrictUseCase(repository),
            getLatLongUseCase = GetLatLongUseCase(repository),
            formatAddressUseCase = FormatAddressUseCaseImpl(
                context = context,
                getCountryIdUseCase = getCountryIdUseCase,
                getCountryByIdUseCase = getMasterDataUseCases.getCountryByIdUseCase
            ),
            getAddressFromLatLngUseCase = getAddressFromLatLngUseCase,
            getCurrentLocationUseCase = getCurrentLocationUseCase,
            getAddressDataFromLatLngUseCase = GetAddressDataFromLatLngUseCase(
                ioDispatcher = ioDispatcher,
                context = context,
                getMapAndroidFromLatLngUseCase = getGeocodeAndroidFromLatLngUseCase,
                getCountryIdUseCase = getCountryIdUseCase,
                getCountryByIdUseCase = getCountryByIdUseCase
            )
        )
    }

    /**
     * Both place use cases need only the IO dispatcher, so they are built here directly and not
     * injected.
     */
    @Provides
    fun provideGooglePlacesUseCases(
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): GooglePlacesUseCases {
        // Each use case gets the same IO dispatcher instance.
        return GooglePlacesUseCases(
            getPlacesUseCase = GetPlacesUseCase(ioDispatcher),
            getLatLongPlacesUseCase = GetLatLongPlacesUseCase(ioDispatcher),
        )
    }
}
