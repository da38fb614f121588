/*
 * Fulfils the contact-number use case through a RemoteConfigRepository supplied by constructor
 * injection.
 */
package com.garderia.remoteconfig.domain.usecase

import com.garderia.remoteconfig.domain.RemoteConfigRepository

import javax.inject.Inject

class GetContactPhoneNumberUseCaseImpl @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : GetContactPhoneNumberUseCase {
    override suspend operator fun invoke(): String {
        // Passes the repository value through unchanged, with no fallback; exceptions reach the
        // caller.
        return remoteConfigRepository.getContactPhoneNumber()
    }
}
