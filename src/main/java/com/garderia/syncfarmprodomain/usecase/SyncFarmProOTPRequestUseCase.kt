/*
 * Starts the OTP step of FarmPro sync by passing the farmer-to-company and country ids to the
 * repository. The FarmProConfirmOtp it yields feeds the later syncFarmPro call.
 */
package com.garderia.syncfarmprodomain.usecase

import com.garderia.syncfarmprodomain.model.FarmProConfirmOtp
import com.garderia.syncfarmprodomain.repository.SyncFarmProRepository

class SyncFarmProOTPRequestUseCase(private val syncFarmProRepository: SyncFarmProRepository) {
    suspend operator fun invoke(
        farmerToCompanyId: Int,
        countryId: Int
    ): Result<FarmProConfirmOtp> =
        syncFarmProRepository.syncFarmProOTPRequest(farmerToCompanyId, countryId)
}
