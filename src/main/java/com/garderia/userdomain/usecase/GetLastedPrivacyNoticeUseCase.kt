/*
 * Exposes PrivacyRepository.getLastedPrivacyFarmerApp as it is. It is not suspend because it only
 * hands back the Flow, and the caller does the collecting.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.model.PrivacyNoticeData
import com.garderia.userdomain.repository.PrivacyRepository

import kotlinx.coroutines.flow.Flow

class GetLastedPrivacyNoticeUseCase(private val privacyRepository: PrivacyRepository) {
    operator fun invoke(): Flow<PrivacyNoticeData> =
        privacyRepository.getLastedPrivacyFarmerApp()
}
