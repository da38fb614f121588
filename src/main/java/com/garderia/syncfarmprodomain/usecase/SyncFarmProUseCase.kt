/*
 * Hands the OTP confirmation and company link straight to the repository for syncing, adding no
 * logic of its own.
 */
package com.garderia.syncfarmprodomain.usecase

import com.garderia.syncfarmprodomain.model.FarmProConfirmOtp
import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository

class SyncFarmProUseCase(
    private val syncFarmProRepository: SyncFarmProRepository
) {
    /**
     * Returns the repository's Result unchanged, so any failure reaches the caller as is.
     */
    suspend operator fun invoke(
        confirmOtp: FarmProConfirmOtp,
        farmerToCompanyId: Int
    ): Result<Boolean> = syncFarmProRepository.syncFarmPro(confirmOtp, farmerToCompanyId)
}
