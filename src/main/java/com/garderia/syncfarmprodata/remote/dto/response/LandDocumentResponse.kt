/*
 * Moshi fills this class from a land document JSON object, matching each snake_case key through
 * its @Json name onto a camelCase property.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an absent or null key leaves that field
 * null.
 */
data class LandDocumentResponse(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "deed_document_image_keys")
    val deedDocumentImageKeys: List<String>? = null,
    @Json(name = "deed_no")
    val deedNo: String? = null,
    @Json(name = "title_deed_type_id")
    val titleDeedTypeId: Int? = null,
    @Json(name = "land_ownership_type_id")
    val landOwnershipTypeId: Int? = null,
    @Json(name = "farmer_to_company_id")
    val farmerToCompanyId: Int? = null,
    @Json(name = "land_id")
    val landId: Int? = null,
)
