/*
 * Reads the stored on-board flag from Preferences and returns it unchanged.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class GetOnBoardUseCase(private val preferences: Preferences) {
    operator fun invoke(): Boolean = preferences.getIsOnBoard()
}
