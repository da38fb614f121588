package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

/**
 * Implements SetFlagForceUpdateUseCase by assigning the Boolean to Preferences.flagForceUpdate.
 * The write is synchronous and returns nothing.
 */
class SetFlagForceUpdateUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : SetFlagForceUpdateUseCase {
    override fun invoke(flagForceUpdate: Boolean) {
        preferences.flagForceUpdate = flagForceUpdate
    }
}
