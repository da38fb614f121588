/*
 * Passes isShow unchanged to Preferences.saveFlagShowAuthenGraph and returns nothing.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class SaveFlagShowAuthenUseCase(private val preferences: Preferences) {
    operator fun invoke(isShow: Boolean) {
        preferences.saveFlagShowAuthenGraph(isShow)
    }
}
