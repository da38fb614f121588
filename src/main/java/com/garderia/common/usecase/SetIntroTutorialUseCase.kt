/*
 * Contract for storing whether the intro tutorial is shown.
 */
package com.garderia.common.usecase

interface SetIntroTutorialUseCase {
    operator fun invoke(isShowIntro: Boolean)
}
