/*
 * Moshi generates the adapter that decodes a picture answer's metadata, file key and user document
 * id; each field is optional and defaults to null.
 */
package com.garderia.mainpagedata.remote.dashboard.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureAnswerResponse(
    @Json(name = "metadata")
    val metadata: MetadataResponse? = null,
    @Json(name = "s3_file_key")
    val s3FileKey: String? = null,
    @Json(name = "user_document_id")
    val userDocumentId: Int? = null
)
