/*
 * Maps a JSON object to a data class with four nullable properties, each bound to a snake_case key
 * by @Json and defaulting to null when that key is absent.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmProSyncContractInfoResponse(
    @Json(name = "contract") val contract: ContractResponse? = null,
    @Json(name = "farmer_to_company_with_farmer_document")
    val farmerToCompanyWithFarmerDocument: FarmerToCompanyWithFarmerDocumentResponse? = null,
    @Json(name = "land_documents") val landDocuments: List<LandDocumentResponse>? = null,
    @Json(name = "sum_field_crop_area_square_meter") val sumFieldCropAreaSquareMeter: String? = null
)
