/*
 * Binds four location and address use case interfaces to their implementations inside the
 * ViewModel component, so ViewModels can inject them by interface type. Because these bindings
 * live here and not in the app-wide component, they can be resolved only from ViewModel-scoped
 * injection.
 */
package com.garderia.addressdomain.di

import com.garderia.addressdomain.usecase.CheckLocationEnabledUseCase
import com.garderia.addressdomain.usecase.CheckLocationEnabledUseCaseImpl
import com.garderia.addressdomain.usecase.GetAddressStringUseCase
import com.garderia.addressdomain.usecase.GetAddressStringUseCaseImpl
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCaseImpl
import com.garderia.addressdomain.usecase.TurnOnLocationUseCase
import com.garderia.addressdomain.usecase.TurnOnLocationUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class AddressDomainViewModelBindsModule {
    /**
     * The check and turn-on location use cases are separate bindings, so a caller can test
     * location state before asking for it to be turned on.
     */
    @Binds
    abstract fun bindsCheckLocationEnabledUseCase(
        useCaseImpl: CheckLocationEnabledUseCaseImpl
    ): CheckLocationEnabledUseCase

    @Binds
    abstract fun bindsGetAddressStringUseCase(
        useCaseImpl: GetAddressStringUseCaseImpl
    ): GetAddressStringUseCase

    /**
     * Bound at ViewModel scope only, so an app-wide consumer cannot resolve it from this module.
     */
    @Binds
    abstract fun bindsGetCurrentLocationUseCase(
        useCaseImpl: GetCurrentLocationUseCaseImpl
    ): GetCurrentLocationUseCase

    @Binds
    abstract fun bindsTurnOnLocationUseCase(
        useCaseImpl: TurnOnLocationUseCaseImpl
    ): TurnOnLocationUseCase
}
