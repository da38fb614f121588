/*
 * Parcelable address made of optional administrative parts, coordinates and language, with a
 * display line built from the part names.
 */
package com.garderia.addressdomain.model

import android.content.Context
import android.os.Parcelable
import com.garderia.common.model.Language
import com.garderia.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val province: Province? = null,
    val district: District? = null,
    val subDistrict: SubDistrict? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val language: Language = Language.Thai,
    val addressString: String = ""
) : Parcelable {
    /**
     * Joins the non-blank names in the order province, district, sub-district, putting the
     * localized abbreviations before district and sub-district. For example, names A, B and C with
     * prefixes X and Y give "A XB YC".
     */
    fun readable(context: Context): String {
        val resource = context.resources
        val districtPrefix = resource.getString(R.string.address_abbreviation_district)
        val subDistrictPrefix = resource.getString(R.string.address_abbreviation_sub_district)
        return buildString {
            appendComponent(province?.name, "")
            appendComponent(district?.name, districtPrefix)
            appendComponent(subDistrict?.name, subDistrictPrefix)
        }.trim()
    }

    /**
     * Each part it appends ends in a space, so readable trims the final trailing one.
     */
    private fun StringBuilder.appendComponent(component: String?, prefix: String) {
        if (!component.isNullOrBlank()) {
            append("$prefix$component ")
        }
    }
}
