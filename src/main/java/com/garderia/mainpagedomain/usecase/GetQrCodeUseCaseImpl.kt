/*
 * Passes the QR code request straight to the repository and returns its Result unchanged, with no
 * extra handling of failures.
 */
package com.garderia.mainpagedomain.usecase

import com.garderia.mainpagedomain.model.QrCodeInfo
import com.garderia.mainpagedomain.repository.MainPageRepository
import javax.inject.Inject

class GetQrCodeUseCaseImpl @Inject constructor(
    private val mainPageRepository: MainPageRepository
): GetQrCodeUseCase {
    override suspend operator fun invoke(): Result<QrCodeInfo> {
        return mainPageRepository.getQRcode()
    }
}
