/*
 * Binds each use case interface to its Impl class, so Dagger injects that implementation wherever
 * the interface is requested, including in MainPageDomainModule.
 */
package com.garderia.mainpagedomain.di

import com.garderia.mainpagedomain.usecase.GetDashboardActivityByFieldCropIdUseCase
import com.garderia.mainpagedomain.usecase.GetDashboardActivityByFieldCropIdUseCaseImpl
import com.garderia.mainpagedomain.usecase.GetQrCodeUseCase
import com.garderia.mainpagedomain.usecase.GetQrCodeUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class MainPageDomainBindsModule {

    @Binds
    abstract fun bindGetDashboardActivityByFieldCropIdUseCase(useCaseImpl: GetDashboardActivityByFieldCropIdUseCaseImpl): GetDashboardActivityByFieldCropIdUseCase

    @Binds
    abstract fun bindGetQrCodeUseCase(useCaseImpl: GetQrCodeUseCaseImpl): GetQrCodeUseCase

}
