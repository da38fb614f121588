/*
 * Carries a company phone entry through an Android Parcel. The constructor reads fields in the
 * same order that writeToParcel writes them: three strings, then a flag-and-value pair for each
 * nullable int.
 */
package com.garderia.syncfarmprodomain.model

import android.os.Parcel
import android.os.Parcelable

data class FarmProSyncPhoneNumber(
    val companyName: String,
    val phoneNumber: String,
    val hiddenPhoneNumber: String? = null,
    val countryId: Int? = null,
    val farmerToCompanyId: Int? = null
): Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {

    }

    /**
     * Reordering writes here without changing the constructor to match would shift every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(phoneNumber)
        parcel.writeString(hiddenPhoneNumber)

        // A null id writes only 0. A value such as 5 writes 1 and then 5, so the reader takes two
        // ints.
        if (countryId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(countryId)
        }

        if (farmerToCompanyId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(farmerToCompanyId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the Android framework find this factory when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<FarmProSyncPhoneNumber> {
        override fun createFromParcel(parcel: Parcel): FarmProSyncPhoneNumber {
            return FarmProSyncPhoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<FarmProSyncPhoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
