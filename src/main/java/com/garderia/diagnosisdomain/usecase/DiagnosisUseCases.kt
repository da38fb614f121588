/*
 * Groups the diagnosis use cases in one open, injectable holder, so a consumer takes a single
 * dependency and reaches each use case through its public property.
 */
package com.garderia.diagnosisdomain.usecase

import com.garderia.common.usecase.GetUserIdUseCase

import javax.inject.Inject

open class DiagnosisUseCases @Inject constructor(
    val getUserIdUseCase: GetUserIdUseCase,
    val reserveImageDiagnosisUseCase: ReserveImageDiagnosisUseCase,
    val imageProcessingDiagnosisUseCase: ImageProcessingDiagnosisUseCase,
    val getDiseaseInsectDiagnosisInfoUseCase: GetDiseaseInsectDiagnosisInfoUseCase,
    val saveDiagnosisHistoryUseCase: SaveDiagnosisHistoryUseCase
)
