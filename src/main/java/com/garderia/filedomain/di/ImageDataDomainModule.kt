/*
 * Builds one ImageUseCases bundle from six use-case interfaces, whose implementations come from
 * the bindings in ImageDataDomainBindsModule. Because it is marked @Singleton, the component hands
 * out the same bundle each time.
 */
package com.garderia.filedomain.di

import com.garderia.filedomain.usecase.FetchImagePresignedUrl
import com.garderia.filedomain.usecase.GetImageFromFileCache
import com.garderia.filedomain.usecase.ImageUseCases
import com.garderia.filedomain.usecase.LoadPDF
import com.garderia.filedomain.usecase.ReserveImage
import com.garderia.filedomain.usecase.SaveImageToFileCache
import com.garderia.filedomain.usecase.UploadImage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ImageDataDomainModule {

    @Provides
    @Singleton
    fun provideImageUseCase(
        fetchImagePresignedUrl: FetchImagePresignedUrl,
        reserveImage: ReserveImage,
        uploadImage: UploadImage,
        saveImageToFileCache: SaveImageToFileCache,
        getImageFromFileCache: GetImageFromFileCache,
        loadPDF: LoadPDF
    ): ImageUseCases {
        // Named arguments keep each use case on the right field even if the constructor's order
        // changes; note fetchImagePresignedUrl becomes fetchImageData.
        return ImageUseCases(
            fetchImageData = fetchImagePresignedUrl,
            reserveImage = reserveImage,
            uploadImage = uploadImage,
            saveImageToFileCache = saveImageToFileCache,
            getImageFromFileCache = getImageFromFileCache,
            loadPDF = loadPDF
        )
    }

}
