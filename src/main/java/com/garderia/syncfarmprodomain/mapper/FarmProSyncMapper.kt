/*
 * Two extension functions convert between the user domain's ConfirmOtp and this module's
 * FarmProConfirmOtp by copying refCode and countdownDate unchanged, so a round trip keeps both
 * values.
 */
package com.garderia.syncfarmprodomain.mapper

import com.garderia.syncfarmprodomain.model.FarmProConfirmOtp
import com.garderia.userdomain.model.ConfirmOtp

fun ConfirmOtp.toFarmProConfirmOtp(): FarmProConfirmOtp {
    return FarmProConfirmOtp(
        refCode = this.refCode,
        countdownDate = this.countdownDate
    )
}

fun FarmProConfirmOtp.toConfirmOtp(): ConfirmOtp {
    return ConfirmOtp(
        countdownDate = this.countdownDate,
        refCode = this.refCode
    )
}
