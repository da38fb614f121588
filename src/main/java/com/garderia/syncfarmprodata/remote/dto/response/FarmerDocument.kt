/*
 * Holds a farmer's document record from a remote response, read by Moshi: identity card front and
 * back keys and address, bank account details, a PromptPay flag, the company link and location
 * ids. Each @Json annotation maps a snake_case JSON key to its camelCase property.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.Json

/**
 * Every property except isPromptpayEnable is nullable and defaults to null, so a missing key just
 * gives null. With Moshi's Kotlin adapters, a response that omits is_promptpay_enable or sends it
 * as null fails to parse, because that property has no default and cannot be null.
 */
data class FarmerDocument(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "personal_id") val personalId: String? = null,
    @Json(name = "personal_card_key") val personalCardKey: String? = null,
    @Json(name = "personal_card_signed_key") val personalCardSignedKey: String? = null,
    @Json(name = "personal_card_address") val personalCardAddress: String? = null,
    @Json(name = "personal_card_address_master_id") val personalCardAddressMasterId: Int? = null,
    @Json(name = "bank_id") val bankId: Int? = null,
    @Json(name = "bank_type_id") val bankTypeId: Int? = null,
    @Json(name = "book_bank_key") val bookBankKey: String? = null,
    @Json(name = "personal_card_back_key") val personalCardBackKey: String? = null,
    @Json(name = "personal_card_back_signed_key") val personalCardBackSignedKey: String? = null,
    @Json(name = "book_bank_number") val bookBankNumber: String? = null,
    @Json(name = "book_bank_name") val bookBankName: String? = null,
    @Json(name = "is_promptpay_enable") val isPromptpayEnable: Boolean,
    @Json(name = "farmer_to_company_id") val farmerToCompanyId: Int? = null,
    @Json(name = "farmer_code") val farmerCode: String? = null,
    @Json(name = "reference_id") val referenceId: String? = null,
    @Json(name = "state_country_id") val stateCountryId: Int? = null,
    @Json(name = "township_id") val townshipId: Int? = null,
    @Json(name = "nationality_id") val nationalityId: Int? = null
)
