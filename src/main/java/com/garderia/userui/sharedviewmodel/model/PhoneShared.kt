/*
 * Models a phone-number state as a parcelable sealed hierarchy: an error variant that also carries
 * an optional countdown date, an info variant, and a None singleton. Each data variant overrides
 * every base property and passes it to the base constructor, so code holding a PhoneShared reads
 * the same five fields whatever the variant.
 */
package com.garderia.userui.sharedviewmodel.model

import android.os.Parcelable
import com.garderia.masterdatadomain.model.PhonePrefix
import com.garderia.userdomain.model.ConfirmOtp
import kotlinx.parcelize.Parcelize

/**
 * Defaults are empty strings, countryId -1 and null prefix and OTP; None takes all of them
 * unchanged.
 */
sealed class PhoneShared(
    open val phoneNumber: String = "",
    open val phoneNumberWithPrefix: String = "",
    open val countryId: Int = -1,
    open val phonePrefix: PhonePrefix? = null,
    open val confirmOtp: ConfirmOtp? = null,
) : Parcelable {

    /**
     * Same fields as PhoneSharedInfo plus countdownDate, which defaults to null.
     */
    @Parcelize
    data class PhoneSharedError(
        override val phoneNumber: String = "",
        override val phoneNumberWithPrefix: String = "",
        override val countryId: Int = -1,
        override val phonePrefix: PhonePrefix? = null,
        override val confirmOtp: ConfirmOtp? = null,
        val countdownDate: String? = null,
    ) : PhoneShared(
        phoneNumber,
        phoneNumberWithPrefix,
        countryId,
        phonePrefix,
        confirmOtp
    )

    @Parcelize
    data class PhoneSharedInfo(
        override val phoneNumber: String = "",
        override val phoneNumberWithPrefix: String = "",
        override val countryId: Int = -1,
        override val phonePrefix: PhonePrefix? = null,
        override val confirmOtp: ConfirmOtp? = null,
    ) : PhoneShared(
        phoneNumber,
        phoneNumberWithPrefix,
        countryId,
        phonePrefix,
        confirmOtp
    )

    @Parcelize
    object None : PhoneShared()
}
