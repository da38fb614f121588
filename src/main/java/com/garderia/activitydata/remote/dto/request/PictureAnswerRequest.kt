/*
 * Describes one picture in an answer: its storage file key, optional document id and optional
 * metadata, all nullable with null defaults.
 */
package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureAnswerRequest(
    @Json(name = "metadata")
    val metadata: MetadataRequest? = null,

    @Json(name = "s3_file_key")
    val s3FileKey: String? = null,

    @Json(name = "user_document_id")
    val userDocumentId: Int? = null
)
