/*
 * Holds one farmer's profile as sent by the server, with each JSON key mapped to a property
 * through its @Json name and a Moshi adapter generated for the class.
 */
package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id has no default, so a body without it fails to parse; other absent keys become null,
 * except deleted, which becomes false, though an explicit null still yields null.
 */
@JsonClass(generateAdapter = true)
data class FarmerInfoResponse(
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "address_master_id")
    val addressMasterId: Int? = null,
    @Json(name = "country_id")
    val countryId: String? = null,
    @Json(name = "date_of_birth")
    val dateOfBirth: String? = null,
    @Json(name = "farmer_code")
    val farmerCode: String? = null,
    @Json(name = "firstname")
    val firstname: String? = null,
    @Json(name = "id")
    val id: String,
    @Json(name = "image_key")
    val imageKey: String? = null,
    @Json(name = "lastname")
    val lastname: String? = null,
    @Json(name = "personal_id")
    val personalId: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "phone_prefix_id")
    val phonePrefixId: String? = null,
    @Json(name = "village_id")
    val villageId: Int? = null,
    @Json(name = "farm_pro_sync_date")
    val farmProSyncDate: String? = null,
    @Json(name = "register_channel")
    val registerChannel: String? = null,
    @Json(name = "deleted")
    val deleted: Boolean? = false
)
