/*
 * Replaces the LineUserInfo in Preferences by assigning the same lineUserInfo property that
 * LoadLineUserInfoUseCase reads back.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import com.garderia.common.model.LineUserInfo

class SaveLineUserInfoUseCase(private val preferences: Preferences) {
    operator fun invoke(lineUserInfo: LineUserInfo) {
        preferences.lineUserInfo = lineUserInfo
    }
}
