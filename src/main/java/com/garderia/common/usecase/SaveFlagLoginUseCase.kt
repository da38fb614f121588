/*
 * Marks login in Preferences through saveFlagLogin and takes no value.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class SaveFlagLoginUseCase(private val preferences: Preferences) {
    operator fun invoke() {
        preferences.saveFlagLogin()
    }
}
