/*
 * Provides one app-wide instance each of the geocoding, address formatting, lat-lng address data
 * and address-master lookup use cases. The lat-lng data use case is built on the geocoding
 * singleton from this module, so both share one instance. The master lookup wraps the
 * AddressRepository from the data layer's module.
 */
package com.garderia.addressdomain.di

import android.content.Context
import com.garderia.addressdomain.repository.AddressRepository
import com.garderia.addressdomain.usecase.FormatAddressUseCase
import com.garderia.addressdomain.usecase.FormatAddressUseCaseImpl
import com.garderia.addressdomain.usecase.GetAddressDataFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCaseImpl
import com.garderia.addressdomain.usecase.GetGeocodeAndroidFromLatLngUseCase
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.GetCountryIdUseCase
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
internal object AddressDomainSingletonModule {

    /**
     * Takes only the application context, which lives as long as this singleton does, and runs its
     * work on the IO dispatcher.
     */
    @Provides
    @Singleton
    fun provideGetGeocodeAndroidFromLatLngUseCase(
        @ApplicationContext context: Context,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): GetGeocodeAndroidFromLatLngUseCase = GetGeocodeAndroidFromLatLngUseCase(
        context = context,
        ioDispatcher = ioDispatcher
    )

    /**
     * The formatter needs the current country id and a way to look up that country record, and
     * both are injected from other modules.
     */
    @Provides
    @Singleton
    fun provideFormatAddressUseCase(
        @ApplicationContext context: Context,
        getCountryIdUseCaseUseCase: GetCountryIdUseCase,
        getCountryByIdUseCase: GetCountryByIdUseCase,
    ): FormatAddressUseCase = FormatAddressUseCaseImpl(
        context = context,
        getCountryIdUseCase = getCountryIdUseCaseUseCase,
        getCountryByIdUseCase = getCountryByIdUseCase
    )

    /**
     * Reuses the geocoding singleton above as getMapAndroidFromLatLngUseCase and adds the country
     * id and country lookup use cases. The result is one shared GetAddressDataFromLatLngUseCase.
     */
    @Provides
    @Singleton
    fun provideGetAddressRealFromLatLngUseCase(
        @ApplicationContext context: Context,
        getGeocodeAndroidFromLatLngUseCase: GetGeocodeAndroidFromLatLngUseCase,
        getCountryByIdUseCase: GetCountryByIdUseCase,
        getCountryIdUseCase: GetCountryIdUseCase,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): GetAddressDataFromLatLngUseCase = GetAddressDataFromLatLngUseCase(
        ioDispatcher = ioDispatcher,
        context = context,
        getMapAndroidFromLatLngUseCase = getGeocodeAndroidFromLatLngUseCase,
        getCountryIdUseCase = getCountryIdUseCase,
        getCountryByIdUseCase = getCountryByIdUseCase
    )

    /**
     * The repository is the scoped instance from AddressDataModule, so every caller shares one
     * DAO-backed lookup.
     */
    @Provides
    @Singleton
    fun provideGetAddressMasterFromIdUseCase(
        addressRepository: AddressRepository,
    ): GetAddressMasterFromIdUseCase = GetAddressMasterFromIdUseCaseImpl(addressRepository)

}
