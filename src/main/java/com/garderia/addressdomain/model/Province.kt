package com.garderia.addressdomain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel inside Address through a Bundle; the id is the address master
 * record's id and the name is looked up by GetDistrictListByProvinceUseCase.
 */
@Parcelize
data class Province(
    val id: Int,
    val name: String
): Parcelable
