/*
 * Passes a notice id to PrivacyRepository.flagUnSyncPrivacyNoticeId; it is suspend although the
 * repository call is not.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.PrivacyRepository

class FlagUnSyncPrivacyNoticeIdUseCase(private val privacyRepository: PrivacyRepository) {
    suspend operator fun invoke(id: Int) = privacyRepository.flagUnSyncPrivacyNoticeId(id)
}
