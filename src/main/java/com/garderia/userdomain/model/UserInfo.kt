/*
 * Holds a user's profile as a Parcelable value; only id is required, other fields default to null,
 * and deleted defaults to false.
 */
package com.garderia.userdomain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    val address: String? = null,
    val addressMasterId: Int? = null,
    val countryId: String? = null,
    val dateOfBirth: String? = null,
    val farmerCode: String? = null,
    val firstname: String? = null,
    val id: String,
    val imageKey: String? = null,
    val imageUrl: String? = null,
    val lastname: String? = null,
    val personalId: String? = null,
    val phoneNumber: String? = null,
    val phonePrefixId: String? = null,
    val villageId: Int? = null,
    val farmProSyncDate: String? = null,
    val registerChannel: String? = null,
    val deleted: Boolean? = false,
) : Parcelable {
    /**
     * Missing names become empty strings, so a user with neither name yields a single space.
     */
    fun formatName() = (firstname ?: "") + " " + (lastname ?: "")
    fun toRegisterChannel(): RegisterChannel? {
        // Maps the raw channel string to RegisterChannel; any other value, including null, gives
        // null.
        return when(registerChannel) {
            "phone-number" -> RegisterChannel.PHONE_NUMBER_CHANNEL
            "line" -> RegisterChannel.LINE_CHANNEL
            else -> null
        }
    }
}
