/*
 * Returns the nullable notice id from PrivacyRepository.getHaveNotSeenPrivacyNoticeId, passing
 * null through unchanged.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.PrivacyRepository

class GetHaveNotSeenPrivacyNoticeIdUseCase(private val privacyRepository: PrivacyRepository) {
    suspend operator fun invoke(): Int? =
        privacyRepository.getHaveNotSeenPrivacyNoticeId()
}
