/*
 * Holds a sub-district's id and name; @Parcelize makes it Parcelable so it can pass through a
 * Bundle.
 */
package com.garderia.addressdomain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubDistrict(
    val id: Int,
    val name: String
): Parcelable
