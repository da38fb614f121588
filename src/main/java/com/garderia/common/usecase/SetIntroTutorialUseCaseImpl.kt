package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

/**
 * Implements SetIntroTutorialUseCase by passing isShowIntro unchanged to
 * Preferences.setIsIntroTutorial.
 */
class SetIntroTutorialUseCaseImpl @Inject constructor(
    private val preferences: Preferences
): SetIntroTutorialUseCase {
    override operator fun invoke(isShowIntro: Boolean) {
        preferences.setIsIntroTutorial(isShowIntro)
    }
}
