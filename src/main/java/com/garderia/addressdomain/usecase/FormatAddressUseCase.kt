/*
 * Declares how nullable province, district and sub-district names become one display string.
 */
package com.garderia.addressdomain.usecase

interface FormatAddressUseCase {
    suspend operator fun invoke(
        province: String?,
        district: String?,
        subDistrict: String?
    ): String
}
