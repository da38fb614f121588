/*
 * Body for the anonymous history call, sent as unauth_uuid plus an optional language_id that
 * defaults to null.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiagnosisHistoryAnonymousRequest(
    @Json(name = "unauth_uuid")
    val unAuthUUID: String,

    @Json(name = "language_id")
    val languageId : Int? = null
)
