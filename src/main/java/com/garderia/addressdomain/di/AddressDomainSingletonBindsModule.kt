/*
 * Tells the app-wide component to hand out GetAddressFromLatLngUseCaseImpl wherever
 * GetAddressFromLatLngUseCase is requested, with no provider method to build it.
 */
package com.garderia.addressdomain.di

import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AddressDomainSingletonBindsModule {
    @Binds
    abstract fun bindsGetAddressFromLatLngUseCase(
        useCaseImpl: GetAddressFromLatLngUseCaseImpl
    ): GetAddressFromLatLngUseCase
}
