/*
 * Carries a QR code's optional expiry date, farmer id and uuid, each null by default.
 */
package com.garderia.mainpagedomain.model

import org.threeten.bp.ZonedDateTime

data class QrCodeInfo(
    val expiredDate: ZonedDateTime? = null, val farmerId: String? = null, val uuid: String? = null
)
