/*
 * Holds the decoded server reply for a posted field-crop record and decides whether that record
 * passes a filter. Moshi maps each snake_case JSON key onto a property. The filter methods then
 * read only farmerToCompanyId and isContract, so the other fields play no part in the check.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills this class. Three non-null properties have no defaults: deleted,
 * id and isContract. Each must be present and non-null in the JSON, or parsing fails with a
 * JsonDataException. Every other property falls back to its default when its key is absent. An
 * explicit JSON null still yields null, though, so irrigationIds and soilIds can be null despite
 * their empty-list defaults, and isClose and the other flags can be null despite defaulting to
 * false.
 */
@JsonClass(generateAdapter = true)
data class PostFieldCropLocalDataResponse (
    @Json(name = "address_master_id") val addressMasterId: Int? = null,
    @Json(name = "area_square_meter") val areaSquareMeter: Double? = null,
    @Json(name = "create_by") val createBy: String? = null,
    @Json(name = "created_date") val createdDate: String? = null,
    @Json(name = "deleted") val deleted: Boolean,
    @Json(name = "farmer_id") val farmerId: String? = null,
    @Json(name = "farmer_to_company_id") val farmerToCompanyId: String? = null,
    @Json(name = "field_status_id") val fieldStatusId: Int? = null,
    @Json(name = "field_id") val fieldId: Int? = null,
    @Json(name = "geo_json") val geoJson: GeoJson? = null,
    @Json(name = "growth_stage_id") val growthStageId: Int? = null,
    @Json(name = "id") val id: Int,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "product_id") val productId: Int? = null,
    @Json(name = "product_variety_id") val productVarietyId: Int? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "sub_product_id") val subProductId: Int? = null,
    @Json(name = "updated_date") val updatedDate: String? = null,
    @Json(name = "irrigation_ids") val irrigationIds: List<Int>? = emptyList(),
    @Json(name = "soil_ids") val soilIds: List<Int>? = emptyList(),
    @Json(name = "image_key") val imageKey: String? = null,
    @Json(name = "field_crop_id_reference") val fieldCropIdReference: Int? = null,
    @Json(name = "is_contract") val isContract: Boolean,
    @Json(name = "activity_group_id") val activityGroupId: Int? = null,
    @Json(name = "address_description") val addressDescription: String? = null,
    @Json(name = "age_day") val ageDay: Int? = null,
    @Json(name = "carbon_credit") val carbonCredit: String? = null,
    @Json(name = "close_crop_noti") val closeCropNoti: String? = null,
    @Json(name = "close_date") val closeDate: String? = null,
    @Json(name = "company_id") val companyId: Int? = null,
    @Json(name = "coop_branch_id") val coopBranchId: Int? = null,
    @Json(name = "coop_id") val coopId: Int? = null,
    @Json(name = "coop_project_id") val coopProjectId: Int? = null,
    @Json(name = "crop_period_end_date") val cropPeriodEndDate: String? = null,
    @Json(name = "crop_period_id") val cropPeriodId: Int? = null,
    @Json(name = "crop_period_start_date") val cropPeriodStartDate: String? = null,
    @Json(name = "delete_reason_id") val deleteReasonId: Int? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "farmer_sale_code_with_purchase_zone_name") val farmerSaleCodeWithPurchaseZoneName: String? = null,
    @Json(name = "farmer_sale_id") val farmerSaleId: Int? = null,
    @Json(name = "field_crop_code") val fieldCropCode: String? = null,
    @Json(name = "google_address") val googleAddress: String? = null,
    @Json(name = "irrigation_type_id") val irrigationTypeId: Int? = null,
    @Json(name = "is_close") val isClose: Boolean? = false,
    @Json(name = "is_contract_active") val isContractActive: Boolean? = false,
    @Json(name = "is_dup") val isDup: Boolean? = false,
    @Json(name = "is_evaluation") val isEvaluation: Boolean? = false,
    @Json(name = "land_id") val landId: Int? = null,
    @Json(name = "plant_space") val plantSpace: Int? = null,
    @Json(name = "potential_area_square_meter") val potentialAreaSquareMeter: Int? = null,
    @Json(name = "product_process_id") val productProcessId: Int? = null,
    @Json(name = "purchase_zone_id") val purchaseZoneId: Int? = null,
    @Json(name = "reference_id") val referenceId: String? = null,
    @Json(name = "row_space") val rowSpace: Int? = null,
    @Json(name = "timezone_id") val timezoneId: String? = null,
    @Json(name = "yield") val yield: Int? = null,
    @Json(name = "zone_id") val zoneId: Int? = null
) {
    // Passes every record except one that has a farmerToCompanyId but is not a contract. For
    // example, farmerToCompanyId "A" with isContract false gives false || false = false. A null
    // farmerToCompanyId gives true whatever isContract holds.
    fun checkFarmOneField(): Boolean{
        return checkOfficerContractField() || checkFarmerFieldFilterStatus()
    }

    // True only when the record has a non-null farmerToCompanyId and isContract is true; both
    // conditions must hold.
    private fun checkOfficerContractField(): Boolean{
        return farmerToCompanyId != null && this.isContract
    }

    // True whenever farmerToCompanyId is null, regardless of isContract, so this branch alone
    // admits every record without a company link.
    private fun checkFarmerFieldFilterStatus(): Boolean{
        return this.farmerToCompanyId == null
    }
}
