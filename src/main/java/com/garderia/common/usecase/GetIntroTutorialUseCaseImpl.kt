/*
 * Implements GetIntroTutorialUseCase by delegating each call to Preferences.getIsIntroTutorial and
 * returning its Boolean.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

class GetIntroTutorialUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : GetIntroTutorialUseCase {
    override fun invoke() = preferences.getIsIntroTutorial()
}
