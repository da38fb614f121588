package com.garderia.userdata.mapper

import com.garderia.userdata.remote.dto.request.OtpConfirmRequest
import com.garderia.userdata.remote.dto.response.OtpResponse
import com.garderia.userdomain.model.ConfirmOtp

// ── OtpResponse → ConfirmOtp ─────────────────────────────

fun OtpResponse.toConfirmOtp(): ConfirmOtp = ConfirmOtp(
    phoneNumberWithPrefix = phoneNumberWithPrefix,
    refCode = this.refCode,
    countdownDate = countdownDate,
)

// ── ConfirmOtp → OtpConfirmRequest ───────────────────────

fun ConfirmOtp.toOtpConfirmRequest(): OtpConfirmRequest = OtpConfirmRequest(
    otpCode = otpCode,
    phoneNumberWithPrefix = phoneNumberWithPrefix,
    refCode = refCode,
)
