/*
 * Dagger module that ties each image and PDF use-case interface to its implementation class, so
 * any class that injects the interface receives the matching Impl. Each Impl must itself be
 * constructible by Dagger, and no scope is set here, so any reuse of instances depends on how each
 * Impl class is annotated.
 */
package com.garderia.filedomain.di

import com.garderia.filedomain.usecase.FetchImagePresignedUrl
import com.garderia.filedomain.usecase.FetchImagePresignedUrlImpl
import com.garderia.filedomain.usecase.GetImageFromFileCache
import com.garderia.filedomain.usecase.GetImageFromFileCacheImpl
import com.garderia.filedomain.usecase.LoadPDF
import com.garderia.filedomain.usecase.LoadPDFImpl
import com.garderia.filedomain.usecase.ReserveAndUploadImageUseCase
import com.garderia.filedomain.usecase.ReserveAndUploadImageUseCaseImpl
import com.garderia.filedomain.usecase.ReserveImage
import com.garderia.filedomain.usecase.ReserveImageImpl
import com.garderia.filedomain.usecase.SaveImageToFileCache
import com.garderia.filedomain.usecase.SaveImageToFileCacheImpl
import com.garderia.filedomain.usecase.SharedPDFUseCase
import com.garderia.filedomain.usecase.SharedPDFUseCaseImpl
import com.garderia.filedomain.usecase.UploadImage
import com.garderia.filedomain.usecase.UploadImageImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ImageDataDomainBindsModule {

    /**
     * This interface reaches ImageDataDomainModule and is stored in ImageUseCases under the name
     * fetchImageData.
     */
    @Binds
    abstract fun bindsFetchImagePresignedUrl(useCaseImpl: FetchImagePresignedUrlImpl): FetchImagePresignedUrl

    @Binds
    abstract fun bindsReserveImage(useCaseImpl: ReserveImageImpl): ReserveImage

    @Binds
    abstract fun bindsUploadImage(useCaseImpl: UploadImageImpl): UploadImage

    @Binds
    abstract fun bindsSaveImageToFileCache(useCaseImpl: SaveImageToFileCacheImpl): SaveImageToFileCache

    @Binds
    abstract fun bindsGetImageFromFileCache(useCaseImpl: GetImageFromFileCacheImpl): GetImageFromFileCache

    @Binds
    abstract fun bindsLoadPDF(useCaseImpl: LoadPDFImpl): LoadPDF

    /**
     * The method name ends in Impl, but it binds the SharedPDFUseCase interface; this binding and
     * the next are not among the six passed into ImageUseCases.
     */
    @Binds
    abstract fun bindsSharedPDFUseCaseImpl(useCaseImpl: SharedPDFUseCaseImpl): SharedPDFUseCase

    @Binds
    abstract fun bindsReserveAndUploadImageUseCase(useCaseImpl: ReserveAndUploadImageUseCaseImpl): ReserveAndUploadImageUseCase
}
