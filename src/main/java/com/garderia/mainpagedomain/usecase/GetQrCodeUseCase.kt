/*
 * Contract for fetching the QR code information as a Result.
 */
package com.garderia.mainpagedomain.usecase

import com.garderia.mainpagedomain.model.QrCodeInfo

interface GetQrCodeUseCase {
    suspend operator fun invoke(): Result<QrCodeInfo>
}
