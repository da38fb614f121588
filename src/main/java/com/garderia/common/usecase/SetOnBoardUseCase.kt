/*
 * Stores isOnBoard through Preferences.setIsOnBoard, passing the Boolean unchanged.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class SetOnBoardUseCase(private val preferences: Preferences) {
    operator fun invoke(isOnBoard: Boolean) {
        preferences.setIsOnBoard(isOnBoard)
    }
}
