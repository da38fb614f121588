/*
 * Holds one phone prefix record, with its country link, input mask patterns, digit counts and
 * audit fields, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order. The Parcel constructor reads them back in that same order.
 * CREATOR hands that constructor to the framework.
 */
package com.garderia.masterdatadomain.model

import android.os.Parcel
import android.os.Parcelable

data class PhonePrefix(
    val id: Int? = null,
    val phonePrefix: String? = null,
    val countryId: Int? = null,
    val maskPattern: String? = null,
    val maskHiddenPattern: String? = null,
    val digit: Int? = null,
    val displayDigit: Int? = null,
    val prefixPaddingNumber: Int? = null,
    val phonePrefixWithFlag: String? = null,
    val countryFullName: String? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val deleted: Boolean = false
) : Parcelable {
    /**
     * Each nullable Int is read as a presence flag and then, only when the flag is nonzero, its
     * value. Kotlin evaluates these named arguments top to bottom, so the reads follow the write
     * order.
     */
    constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        phonePrefix = parcel.readString(),
        countryId = if (parcel.readInt() == 0) null else parcel.readInt(),
        maskPattern = parcel.readString(),
        maskHiddenPattern = parcel.readString(),
        digit = if (parcel.readInt() == 0) null else parcel.readInt(),
        displayDigit = if (parcel.readInt() == 0) null else parcel.readInt(),
        prefixPaddingNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
        phonePrefixWithFlag = parcel.readString(),
        countryFullName = parcel.readString(),
        createBy = parcel.readString(),
        createdDate = parcel.readString(),
        updatedDate = parcel.readString(),
        deleted = parcel.readInt() != 0
    )

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor,
     * or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a flag with its value after it only when present: id = 5
        // writes 1 then 5, and id = null writes just 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(phonePrefix)
        if (countryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryId)
        }
        parcel.writeString(maskPattern)
        parcel.writeString(maskHiddenPattern)
        if (digit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(digit)
        }
        if (displayDigit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayDigit)
        }
        if (prefixPaddingNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prefixPaddingNumber)
        }
        parcel.writeString(phonePrefixWithFlag)
        parcel.writeString(countryFullName)
        parcel.writeString(createBy)
        parcel.writeString(createdDate)
        parcel.writeString(updatedDate)
        // The constructor turns any nonzero value back into true.
        parcel.writeInt(if (deleted) 1 else 0)
    }

    /**
     * Zero declares no special objects, such as file descriptors, in the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhonePrefix> {
        override fun createFromParcel(parcel: Parcel): PhonePrefix = PhonePrefix(parcel)

        override fun newArray(size: Int): Array<PhonePrefix?> = arrayOfNulls(size)
    }
}
