/*
 * Returns the Boolean from Preferences.getIsFarmProConnect on each call.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class GetIsFarmProConnectUseCase(private val preferences: Preferences) {
    operator fun invoke(): Boolean = preferences.getIsFarmProConnect()
}
