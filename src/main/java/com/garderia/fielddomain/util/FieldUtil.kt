/*
 * Fills in a FieldCrop's display data and returns the same object: a new-field flag, a product age
 * and an address. The address comes from the address master record if one is found, and from
 * reverse geocoding of the field's coordinates otherwise.
 */
package com.garderia.fielddomain.util

import com.garderia.addressdomain.model.GeoCodingType
import com.garderia.addressdomain.usecase.FormatAddressUseCase
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase
import com.garderia.common.mapper.compareDate
import com.garderia.common.mapper.getCurrentZonedDateTime
import com.garderia.fielddomain.model.field.FieldCrop
import kotlinx.coroutines.flow.firstOrNull
import org.threeten.bp.ZonedDateTime

/**
 * Length, in hours, of the window after creation during which a field counts as new.
 */
private const val diffHour = 24

suspend fun FieldCrop.toFieldCropWithInfo(
    formatAddressUseCase: FormatAddressUseCase,
    getAddressMasterFromIdUseCase: GetAddressMasterFromIdUseCase,
    getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase
): FieldCrop {
    val currentDate = getCurrentZonedDateTime()
    // set new Field flag
    this.isNewField = this.createdDate?.let { checkNewField(currentDate, it) } ?: false
    this.productAge = this.startDate?.let { compareDate(it, currentDate) }

    // set address
    val addressMaster = this.addressMasterId
        ?.takeIf { it > 0 }
        ?.let { getAddressMasterFromIdUseCase(it).firstOrNull() }
    val formatAddress = addressMaster?.let {
        formatAddressUseCase(it.province.orEmpty(), it.district.orEmpty(), it.subDistrict.orEmpty())
    }
    val addressFromGps: String? =
        if (formatAddress == null && latitude != null && longitude != null) {
            // Geocoding runs only when no formatted address was produced and both coordinates
            // exist, which backs the !! calls.
            getAddressFromLatLngUseCase(latitude!!, longitude!!, GeoCodingType.Android)
        } else null
    this.address = formatAddress ?: addressFromGps

    return this
}

private fun checkNewField(currentDate: ZonedDateTime, createdDate: ZonedDateTime): Boolean {
    // For example, created at 10:00 gives a cutoff of 10:00 the next day; exactly at the cutoff
    // the field is still new.
    val diffDate = createdDate.plusHours(diffHour.toLong())
    return !currentDate.isAfter(diffDate)
}
