/*
 * Declares an invokable suspend contract returning a list of onboarding image strings.
 */
package com.garderia.remoteconfig.domain.usecase

interface GetOnboardingImageListUseCase {
    suspend operator fun invoke(): List<String>
}
