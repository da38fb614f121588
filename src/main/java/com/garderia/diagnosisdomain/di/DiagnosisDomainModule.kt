/*
 * Dagger module that groups five use cases into a single DiagnosisUseCases object, so consumers
 * can inject one holder instead of each use case. The use case interfaces come from bindings such
 * as those in DiagnosisDomainBindsModule.
 */
package com.garderia.diagnosisdomain.di

import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.diagnosisdomain.repository.DiagnosisRepository
import com.garderia.diagnosisdomain.usecase.DiagnosisUseCases
import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCase
import com.garderia.diagnosisdomain.usecase.ImageProcessingDiagnosisUseCase
import com.garderia.diagnosisdomain.usecase.ReserveImageDiagnosisUseCase
import com.garderia.diagnosisdomain.usecase.SaveDiagnosisHistoryUseCase
import dagger.Module
import dagger.Provides

@Module
object DiagnosisDomainModule {
    /**
     * Without a scope annotation, Dagger calls this for every injection, so each consumer gets its
     * own DiagnosisUseCases holder.
     */
    @Provides
    fun provideDiagnosisUseCases(
        repository: DiagnosisRepository,
        getUserIdUseCase: GetUserIdUseCase,
        getDiseaseInsectDiagnosisInfoUseCase: GetDiseaseInsectDiagnosisInfoUseCase,
        imageProcessingDiagnosisUseCase: ImageProcessingDiagnosisUseCase,
        reserveImageDiagnosisUseCase: ReserveImageDiagnosisUseCase,
        saveDiagnosisHistoryUseCase: SaveDiagnosisHistoryUseCase
    ) = DiagnosisUseCases(
        getUserIdUseCase = getUserIdUseCase,
        reserveImageDiagnosisUseCase = reserveImageDiagnosisUseCase,
        imageProcessingDiagnosisUseCase = imageProcessingDiagnosisUseCase,
        getDiseaseInsectDiagnosisInfoUseCase = getDiseaseInsectDiagnosisInfoUseCase,
        saveDiagnosisHistoryUseCase = saveDiagnosisHistoryUseCase
    )
}
