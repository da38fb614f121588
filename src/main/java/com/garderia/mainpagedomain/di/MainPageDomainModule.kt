/*
 * Builds MainPageUseCases from the two use cases bound in MainPageDomainBindsModule; no scope is
 * declared, so each request builds a new instance.
 */
package com.garderia.mainpagedomain.di

import com.garderia.mainpagedomain.usecase.GetDashboardActivityByFieldCropIdUseCase
import com.garderia.mainpagedomain.usecase.GetQrCodeUseCase
import com.garderia.mainpagedomain.usecase.MainPageUseCases

import dagger.Module
import dagger.Provides

@Module
object MainPageDomainModule {

    /**
     * The arguments are passed by name, so their order here need not match the constructor.
     */
    @Provides
    fun provideMainPageUseCase(
        getQrCodeUseCase: GetQrCodeUseCase,
        getDashboardActivityByFieldCropIdUseCase: GetDashboardActivityByFieldCropIdUseCase
    ): MainPageUseCases = MainPageUseCases(
        getDashboardActivityByFieldCropIdUseCase = getDashboardActivityByFieldCropIdUseCase,
        getQrCodeUseCase = getQrCodeUseCase
    )

}
