/*
 * Implements GetFlagForceUpdateUseCase by returning the flagForceUpdate value read from
 * Preferences on each call.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

class GetFlagFlagForceUpdateUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : GetFlagForceUpdateUseCase {
    override fun invoke(): Boolean {
        return preferences.flagForceUpdate
    }
}
