/*
 * Contract for building an address string from an optional address master id and optional
 * coordinates, each defaulting to null.
 */
package com.garderia.addressdomain.usecase

interface GetAddressStringUseCase {
    suspend operator fun invoke(
        addressMasterId: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ): String
}
