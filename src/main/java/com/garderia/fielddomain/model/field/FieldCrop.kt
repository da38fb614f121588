/*
 * Holds one crop field record, with its location, crop, dates and status, and turns its status
 * into UI checks and a display title through UiText resources.
 */
package com.garderia.fielddomain.model.field

import com.garderia.common.util.UiText
import com.garderia.core.R
import org.threeten.bp.ZonedDateTime

/**
 * Almost every property is nullable and defaults to null, so any subset can be filled in.
 * isDashboardSyncSuccessful is the one non-null property and defaults to true. The var properties
 * can be changed in place after construction.
 */
data class FieldCrop(
    val id: Int? = null,
    var addressMasterId: Int? = null,
    var shapefile: ShapeFile? = null,
    val province: String? = null,
    val subDistrict: String? = null,
    val district: String? = null,
    var name: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var areaSquareMeter: Double? = null,
    var areaText: String? = null,
    val productId: Int? = null,
    val productName: String? = null,
    var productImageUrl: String? = null,
    val subProductId: Int? = null,
    val subProductName: String? = null,
    val subProductImageUrl: String? = null,
    val productVarietyId: Int? = null,
    val productVarietyName: String? = null,
    val productVarietyImageUrl: String? = null,
    val startDate: ZonedDateTime? = null,
    val endDate: ZonedDateTime? = null,
    val growthStageId: Int? = null,
    val irrigation: List<Irrigation>? = null,
    val soil: List<Soil>? = null,
    val growthStageName: String? = null,
    val fieldStatusId: Int? = null,
    val fieldStatusName: String? = null,
    val fieldStatus: FieldStatus? = null,
    val farmerId: String? = null,
    val fieldFarmerId: Int? = null,
    val createBy: String? = null,
    val createdDate: ZonedDateTime? = null,
    val updatedDate: ZonedDateTime? = null,
    val deleted: Boolean? = null,
    var productAge: Int? = null,
    var isNewField: Boolean? = null,
    var fieldImageKey: String? = null,
    var fieldImageUrl: String? = null,
    var address: String? = null,
    val farmerToCompanyId: String? = null,
    val fieldCropIdReference: Int? = null,
    val isContract: Boolean? = null,//เป็น cotract (คอนแทร็ค)
    val isDashboardSyncSuccessful: Boolean = true
)


{
    // Returns true for any non-null farmerToCompanyId, whatever its content.
    fun checkOfficerField(): Boolean = farmerToCompanyId != null

    // An empty field has no crop on it; its cards show the empty layout.
    fun checkFieldStatusEmpty(): Boolean = fieldStatus is FieldStatus.Empty
    // The title depends on fieldStatus. Using gives the formatted product name and age, Used gives
    // a fixed title, and any other status, including null, gives empty text.
    fun displayFieldTitle(): UiText {
        return when (fieldStatus) {
            is FieldStatus.Using -> {
                // A missing age becomes an empty string, so the format arguments mix types. For
                // example, "Rice" with age 45 gives ("Rice", 45), and with a null age gives
                // ("Rice", "").
                val productAge = productAge ?: ""
                UiText.StringResource(
                    R.string.field_product_age_unit,
                    arrayOf(productName ?: "", productAge)
                )
            }

            is FieldStatus.Used -> {
                UiText.StringResource(R.string.field_used_field_title)
            }

            else -> {
                // An empty dynamic string is returned rather than null, so callers always get a
                // UiText.
                UiText.DynamicString("")
            }
        }
    }

}
