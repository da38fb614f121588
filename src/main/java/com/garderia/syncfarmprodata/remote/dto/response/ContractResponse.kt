/*
 * Holds one contract as returned by the remote API, with each property bound to a snake_case JSON
 * key through @Json.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.Json

/**
 * Only id is required, and every other property defaults to null, so a key left out of the
 * response simply stays null. Dates, sign keys and officer_signator_id are kept as raw strings,
 * with no parsing done here.
 */
data class ContractResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "contract_no") val contractNo: String? = null,
    @Json(name = "contract_date") val contractDate: String? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "sub_product_id") val subProductId: Int? = null,
    @Json(name = "product_id") val productId: Int? = null,
    @Json(name = "farmer_to_company_id") val farmerToCompanyId: Int? = null,
    @Json(name = "contract_type_id") val contractTypeId: Int? = null,
    @Json(name = "contract_status_id") val contractStatusId: Int? = null,
    @Json(name = "farmer_sign_key") val farmerSignKey: String? = null,
    @Json(name = "farmer_witness_sign_key") val farmerWitnessSignKey: String? = null,
    @Json(name = "officer_witness_sign_key") val officerWitnessSignKey: String? = null,
    @Json(name = "farmer_witness_full_name") val farmerWitnessFullName: String? = null,
    @Json(name = "signator_sign_key") val signatorSignKey: String? = null,
    @Json(name = "officer_signator_id") val officerSignatorId: String? = null,
    @Json(name = "coop_branch_id") val coopBranchId: Int? = null,
    @Json(name = "pdf_key") val pdfKey: String? = null
)
