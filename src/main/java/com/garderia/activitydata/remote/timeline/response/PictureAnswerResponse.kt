/*
 * Describes a picture answer: optional metadata, a file key and a document id. All are nullable
 * and default to null, so absent fields are allowed.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureAnswerResponse(

    @Json(name = "metadata")
    val metadata: com.garderia.activitydata.remote.timeline.response.MetadataResponse? = null,

    @Json(name = "s3_file_key")
    val s3FileKey: String? = null,

    @Json(name = "user_document_id")
    val userDocumentId: Int? = null

)
