/*
 * Dagger module that binds each diagnosis use case interface to its Impl class, so any code that
 * injects the interface receives the Impl. Each method is abstract and only declares a binding;
 * Dagger generates the wiring and never calls these methods. Dagger must be able to build each
 * Impl itself, for example through an injectable constructor, or the graph fails to compile.
 * Adding a use case means adding one more method in the same shape.
 */
package com.garderia.diagnosisdomain.di

import com.garderia.diagnosisdomain.usecase.DeleteDiagnosisHistoryUseCase
import com.garderia.diagnosisdomain.usecase.DeleteDiagnosisHistoryUseCaseImpl
import com.garderia.diagnosisdomain.usecase.DetectLeafUseCase
import com.garderia.diagnosisdomain.usecase.DetectLeafUseCaseImpl
import com.garderia.diagnosisdomain.usecase.GetDiagnosisHistoryUseCase
import com.garderia.diagnosisdomain.usecase.GetDiagnosisHistoryUseCaseImpl
import com.garderia.diagnosisdomain.usecase.GetDiagnosisLogHistoryUseCase
import com.garderia.diagnosisdomain.usecase.GetDiagnosisLogHistoryUseCaseImpl
import com.garderia.diagnosisdomain.usecase.GetDiagnosisPlaceUseCase
import com.garderia.diagnosisdomain.usecase.GetDiagnosisPlaceUseCaseImpl
import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCase
import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCaseImpl
import com.garderia.diagnosisdomain.usecase.ImageCaptureUseCase
import com.garderia.diagnosisdomain.usecase.ImageCaptureUseCaseImpl
import com.garderia.diagnosisdomain.usecase.ImageProcessingDiagnosisUseCase
import com.garderia.diagnosisdomain.usecase.ImageProcessingDiagnosisUseCaseImpl
import com.garderia.diagnosisdomain.usecase.ReserveImageDiagnosisUseCase
import com.garderia.diagnosisdomain.usecase.ReserveImageDiagnosisUseCaseImpl
import com.garderia.diagnosisdomain.usecase.SaveDiagnosisHistoryUseCase
import com.garderia.diagnosisdomain.usecase.SaveDiagnosisHistoryUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class DiagnosisDomainBindsModule {
    /**
     * The parameter type names the Impl to construct and the return type names the interface it is
     * exposed as; the Impl must be a subtype of that interface.
     */
    @Binds
    abstract fun bindImageCaptureUseCase(
        useCaseImpl: ImageCaptureUseCaseImpl
    ): ImageCaptureUseCase

    @Binds
    abstract fun bindImageProcessingDiagnosisUseCase(
        useCaseImpl: ImageProcessingDiagnosisUseCaseImpl
    ): ImageProcessingDiagnosisUseCase

    @Binds
    abstract fun bindDetectLeafUseCase(
        useCaseImpl: DetectLeafUseCaseImpl
    ): DetectLeafUseCase

    /**
     * No scope annotation appears on these bindings, so scoping depends only on the Impl classes
     * themselves.
     */
    @Binds
    abstract fun bindReserveImageDiagnosisUseCase(
        useCaseImpl: ReserveImageDiagnosisUseCaseImpl
    ): ReserveImageDiagnosisUseCase

    @Binds
    abstract fun bindSaveDiagnosisHistoryUseCase(
        useCaseImpl: SaveDiagnosisHistoryUseCaseImpl
    ): SaveDiagnosisHistoryUseCase

    @Binds
    abstract fun bindGetDiagnosisHistoryUseCase(
        useCaseImpl: GetDiagnosisHistoryUseCaseImpl
    ): GetDiagnosisHistoryUseCase

    @Binds
    abstract fun bindGetDiagnosisLogHistoryUseCase(
        useCaseImpl: GetDiagnosisLogHistoryUseCaseImpl
    ): GetDiagnosisLogHistoryUseCase

    @Binds
    abstract fun bindDeleteDiagnosisHistoryUseCase(
        useCaseImpl: DeleteDiagnosisHistoryUseCaseImpl
    ): DeleteDiagnosisHistoryUseCase

    @Binds
    abstract fun bindGetDiagnosisPlaceUseCase(
        useCaseImpl: GetDiagnosisPlaceUseCaseImpl
    ): GetDiagnosisPlaceUseCase

    /**
     * Every interface may be bound only once in a component, so a second binding for any of these
     * types would fail the graph.
     */
    @Binds
    abstract fun bindGetDiseaseInsectDiagnosisInfoUseCase(
        useCaseImpl: GetDiseaseInsectDiagnosisInfoUseCaseImpl
    ): GetDiseaseInsectDiagnosisInfoUseCase
}
