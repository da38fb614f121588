/*
 * Maps a download response to the domain ImageDataItem, copying its key and presigned URL
 * unchanged.
 */
package com.garderia.filedata.mapper

import com.garderia.filedata.remote.dto.master.response.ImageDataResponse
import com.garderia.filedomain.model.ImageDataItem

fun ImageDataResponse.toImageDataItem(): ImageDataItem {
    return ImageDataItem(
        key = this.key,
        pre_signed_url = this.preSignedUrl
    )
}
