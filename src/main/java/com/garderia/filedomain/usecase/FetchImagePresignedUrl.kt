/*
 * Use case contract that turns ImageItem entries into image data items, wrapped in Result.
 */
package com.garderia.filedomain.usecase

import com.garderia.filedomain.model.ImageDataItem
import com.garderia.filedomain.model.ImageItem

interface FetchImagePresignedUrl {

    suspend operator fun invoke(
        listImage: List<ImageItem>
    ): Result<List<ImageDataItem>>
}
