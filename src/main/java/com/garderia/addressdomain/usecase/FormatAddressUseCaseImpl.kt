/*
 * Builds a display address from province, district and sub-district names, picking the prefix
 * style by the current country. It first resolves the country id, then loads that country's record
 * from its flow, and then chooses one of three formats: Thai with the special-province prefixes,
 * Thai with abbreviated prefixes, or the plain names. Blank or null district and sub-district
 * parts are dropped rather than prefixed.
 */
package com.garderia.addressdomain.usecase

import android.content.Context
import android.util.Log

import com.garderia.common.usecase.GetCountryIdUseCase
import com.garderia.core.R
import com.garderia.masterdatadomain.model.Country
import com.garderia.masterdatadomain.usecase.GetCountryByIdUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class FormatAddressUseCaseImpl @Inject constructor(
    private val context: Context,
    private val getCountryIdUseCase: GetCountryIdUseCase,
    private val getCountryByIdUseCase: GetCountryByIdUseCase
) : FormatAddressUseCase {
    override suspend operator fun invoke(
        province: String?,
        district: String?,
        subDistrict: String?
    ): String {
        Log.d("county", "FormatAddressUseCase")
        Log.d("ttb3", "province :$province district : $district subDistrict :$subDistrict")

        val countryCode = getCountryIdUseCase.invoke()
        // A null country id falls back to id 1. first() suspends until the flow emits once, and a
        // null country leads to the plain branch.
        val country = getCountryByIdUseCase.invoke( countryCode ?: 1).first()
        // Bangkok uses its own district and sub-district prefixes, placed in reverse order
        val formattedAddress = if (country?.countryFullName == IS_TH && province == IS_BKK) {
            // The province cannot be null in this branch because it equals the constant, so no
            // orEmpty is needed below.
            val formattedSubDistrict = subDistrict?.takeIf { it.isNotBlank() }
                ?.let { context.getString(R.string.address_bangkok_sub_district) + it }.orEmpty()
            val formattedDistrict = district?.takeIf { it.isNotBlank() }
                ?.let { context.getString(R.string.address_bangkok_district) + it }.orEmpty()
            "$province $formattedDistrict $formattedSubDistrict"

        } else if (country?.countryFullName == IS_TH  ) {
            val formattedDistrict = district?.takeIf { it.isNotBlank() }
                ?.let { context.getString(R.string.address_abbreviation_district) + it }.orEmpty()
            val formattedSubDistrict = subDistrict?.takeIf { it.isNotBlank() }
                ?.let { context.getString(R.string.address_abbreviation_sub_district) + it }.orEmpty()
            "${province.orEmpty()} $formattedDistrict $formattedSubDistrict"
        } else {
            "${province.orEmpty()} ${district.orEmpty()} ${subDistrict.orEmpty()}"
        }
        // trim strips only the outer spaces left by empty parts. Province "A" with nothing else
        // gives "A  " and then "A", but an empty district between two filled parts leaves a double
        // space inside.
        return formattedAddress.trim()
    }


    companion object {
        /**
         * The branches compare against these exact strings, so any difference in the stored names
         * makes both Thai formats unreachable.
         */
        const val IS_TH = "Thailand"
        const val IS_BKK = "กรุงเทพมหานคร"
    }
}
