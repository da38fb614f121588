/*
 * Moshi generates the adapter that decodes QR code info; a missing uuid, expiry date or farmer id
 * becomes null.
 */
package com.garderia.mainpagedata.remote.qrcode.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QrCodeInfoResponse(
    @Json(name = "uuid")
    val uuid: String? = null,

    @Json(name = "expired_date")
    val expiredDate: String? = null,

    @Json(name = "farmer_id")
    val farmerId: String? = null,
)
