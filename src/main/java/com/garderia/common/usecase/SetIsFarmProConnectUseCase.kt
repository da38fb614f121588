/*
 * Stores isFarmProConnect through Preferences.setIsFarmProConnect, passing the Boolean unchanged.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class SetIsFarmProConnectUseCase(private val preferences: Preferences) {
    operator fun invoke(isFarmProConnect: Boolean) {
        preferences.setIsFarmProConnect(isFarmProConnect)
    }
}
