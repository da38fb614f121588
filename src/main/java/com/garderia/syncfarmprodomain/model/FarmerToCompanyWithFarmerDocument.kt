/*
 * Carries one farmer's profile, contact and company-link fields, plus an optional nested
 * FarmerDocument, as a single immutable value.
 */
package com.garderia.syncfarmprodomain.model

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, or none at all. Value equality, copy and componentN cover all 23 properties. Date of
 * birth stays an unparsed String.
 */
data class FarmerToCompanyWithFarmerDocument(
    val id: Int? = null,
    val userTypeId: Int? = null,
    val dateOfBirth: String? = null,
    val localFirstname: String? = null,
    val localLastname: String? = null,
    val phoneNumber: String? = null,
    val cvCode: String? = null,
    val imageKey: String? = null,
    val farmerStatusId: Int? = null,
    val prefixId: Int? = null,
    val contactAddressMasterId: Int? = null,
    val contactAddress: String? = null,
    val contactGoogleAddress: String? = null,
    val contactAddressLatitude: Double? = null,
    val contactAddressLongitude: Double? = null,
    val connectStatusId: Int? = null,
    val companyId: Int? = null,
    val cvCodeRejectReason: String? = null,
    val farmerCode: String? = null,
    val referenceId: String? = null,
    val nickname: String? = null,
    val secondaryPhoneNumber: String? = null,
    val farmerDocument: FarmerDocument? = null
)
