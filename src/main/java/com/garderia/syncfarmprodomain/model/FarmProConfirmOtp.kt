/*
 * Carries an OTP confirmation; refCode is required, otpCode defaults to empty and countdownDate to
 * null.
 */
package com.garderia.syncfarmprodomain.model

data class FarmProConfirmOtp(
    val otpCode: String = "",
    val refCode: String,
    val countdownDate : String? = null,
)
