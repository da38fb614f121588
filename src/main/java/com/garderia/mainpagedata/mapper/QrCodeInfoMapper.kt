/*
 * Converts a QR code response into the domain model. expiredDate goes through toZoneDateTime only
 * when it is non-null, and farmerId and uuid are copied as they are.
 */
package com.garderia.mainpagedata.mapper

import com.garderia.common.mapper.toZoneDateTime
import com.garderia.mainpagedata.remote.qrcode.response.QrCodeInfoResponse
import com.garderia.mainpagedomain.model.QrCodeInfo

fun QrCodeInfoResponse.toQrCodeInfo() = QrCodeInfo(
    expiredDate = this.expiredDate?.toZoneDateTime(),
    farmerId = this.farmerId,
    uuid = this.uuid
)
