/*
 * Parcelable OTP confirmation state where only refCode is required; the other fields default to an
 * empty string or null.
 */
package com.garderia.userdomain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmOtp(
    val otpCode: String = "",
    val phoneNumberWithPrefix: String = "",
    val refCode: String,
    val countdownDate: String? = null
) : Parcelable
