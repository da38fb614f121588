/*
 * Holds one farmer record read from a remote JSON response: identity, phone numbers, codes,
 * contact address with coordinates, company link, status ids and an embedded farmer document.
 * Moshi maps each snake_case JSON key to its property through the @Json names, so renaming a
 * property leaves parsing unchanged, but editing a name string breaks it.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.Json

/**
 * Every property except farmerDocument defaults to null, so an absent key leaves it null.
 * farmerDocument has no default and a non-null type, so every constructor call must supply it.
 */
data class FarmerToCompanyWithFarmerDocumentResponse(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "user_type_id") val userTypeId: Int? = null,
    @Json(name = "date_of_birth") val dateOfBirth: String? = null,
    @Json(name = "local_firstname") val localFirstname: String? = null,
    @Json(name = "local_lastname") val localLastname: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "cv_code") val cvCode: String? = null,
    @Json(name = "image_key") val imageKey: String? = null,
    @Json(name = "farmer_status_id") val farmerStatusId: Int? = null,
    @Json(name = "prefix_id") val prefixId: Int? = null,
    @Json(name = "contact_address_master_id") val contactAddressMasterId: Int? = null,
    @Json(name = "contact_address") val contactAddress: String? = null,
    @Json(name = "contact_google_address") val contactGoogleAddress: String? = null,
    @Json(name = "contact_address_latitude") val contactAddressLatitude: Double? = null,
    @Json(name = "contact_address_longitude") val contactAddressLongitude: Double? = null,
    @Json(name = "connect_status_id") val connectStatusId: Int? = null,
    @Json(name = "company_id") val companyId: Int? = null,
    @Json(name = "cv_code_reject_reason") val cvCodeRejectReason: String? = null,
    @Json(name = "farmer_code") val farmerCode: String? = null,
    @Json(name = "reference_id") val referenceId: String? = null,
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "secondary_phone_number") val secondaryPhoneNumber: String? = null,
    @Json(name = "farmer_document") val farmerDocument: FarmerDocument
)
