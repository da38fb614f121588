/*
 * Converts upload reservations field for field between the domain ImageReserve and its request
 * DTO, in both directions. It also turns a reservation response into the domain
 * UploadPresignedUrl.
 */
package com.garderia.filedata.mapper

import com.garderia.filedata.remote.dto.master.request.ImageReserveRequest
import com.garderia.filedata.remote.dto.master.response.ImageReserveResponse
import com.garderia.filedomain.model.ImageReserve
import com.garderia.filedomain.model.UploadPresignedUrl

fun ImageReserveRequest.toImageReserve(): ImageReserve {
    return ImageReserve(
        fileFullName = this.fileFullName,
        contentType = this.contentType,
        userType = this.userType,
        userId = this.userId
    )
}

fun ImageReserve.toImageReserveRequest(): ImageReserveRequest {
    return ImageReserveRequest(
        fileFullName = this.fileFullName,
        contentType = this.contentType,
        userType = this.userType,
        userId = this.userId
    )
}

/**
 * A missing presigned URL, file name or key becomes an empty string, so callers must test for
 * emptiness rather than null.
 */
fun ImageReserveResponse.toUploadPresignedUrl(): UploadPresignedUrl {
    return UploadPresignedUrl(
        preSignedUrl = this.preSignedUrl ?: "",
        fileFullName = this.fileFullName ?: "",
        key = this.key ?: ""
    )
}
