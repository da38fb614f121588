/*
 * Builds one download request per Image data entry, keeping only each entry's key.
 */
package com.garderia.filedata.mapper

import com.garderia.filedata.remote.dto.master.request.ImageDataRequest
import com.garderia.filedomain.model.Image

fun Image.toImageDataRequest(): List<ImageDataRequest> {
    return this.data.map { ImageDataRequest(it.key) }
}
