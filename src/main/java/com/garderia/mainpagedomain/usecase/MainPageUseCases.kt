/*
 * Groups the main page use cases into one injectable holder for callers.
 */
package com.garderia.mainpagedomain.usecase

import javax.inject.Inject

open class MainPageUseCases @Inject constructor(
    val getDashboardActivityByFieldCropIdUseCase: GetDashboardActivityByFieldCropIdUseCase,

    val getQrCodeUseCase: GetQrCodeUseCase
)
