/*
 * Groups the six file and image use cases into one injectable holder, so a caller receives them
 * all through one constructor parameter.
 */
package com.garderia.filedomain.usecase

import javax.inject.Inject

open class ImageUseCases @Inject constructor(

    val fetchImageData: FetchImagePresignedUrl,

    val reserveImage: ReserveImage,

    val uploadImage: UploadImage,

    val saveImageToFileCache: SaveImageToFileCache,

    val getImageFromFileCache: GetImageFromFileCache,

    val loadPDF: LoadPDF,
)
