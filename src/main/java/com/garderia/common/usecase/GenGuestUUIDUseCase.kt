/*
 * Stores a new "guest-" prefixed random UUID when none is saved or forceMode is true, and returns
 * whether it wrote one; a null forceMode acts like false.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import java.util.UUID

class GenGuestUUIDUseCase(
    private val preferences: Preferences
) {
    operator fun invoke(forceMode: Boolean? = false): Boolean {
        return if (preferences.getUUID().isEmpty() || forceMode == true) {
            preferences.saveUUID("guest-${UUID.randomUUID()}")
            true
        } else {
            false
        }
    }
}
