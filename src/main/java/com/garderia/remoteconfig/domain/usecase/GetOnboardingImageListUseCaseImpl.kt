/*
 * Fulfils the onboarding-image use case through a RemoteConfigRepository supplied by constructor
 * injection.
 */
package com.garderia.remoteconfig.domain.usecase

import com.garderia.remoteconfig.domain.RemoteConfigRepository

import javax.inject.Inject

class GetOnboardingImageListUseCaseImpl @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : GetOnboardingImageListUseCase {
    override suspend operator fun invoke(): List<String> {
        // Passes the repository list through unchanged, with no filtering; exceptions reach the
        // caller.
        return remoteConfigRepository.getOnboardingImageList()
    }
}
