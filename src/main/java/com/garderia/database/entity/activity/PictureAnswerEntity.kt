package com.garderia.database.entity.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The DTOs for an answer object for a photo question.
 */
@JsonClass(generateAdapter = true)
data class PictureAnswerEntity(
    @Json(name = "metadata")
    val metadata: MetadataEntity? = null,

    @Json(name = "s3_file_key")
    val s3FileKey: String? = null,

    @Json(name = "user_document_id")
    val userDocumentId: Int? = null
)
