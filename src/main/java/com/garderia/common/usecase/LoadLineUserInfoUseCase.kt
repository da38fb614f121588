/*
 * Returns the LineUserInfo held in the lineUserInfo property of Preferences.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import com.garderia.common.model.LineUserInfo

class LoadLineUserInfoUseCase(private val preferences: Preferences) {
    operator fun invoke(): LineUserInfo = preferences.lineUserInfo
}
