/*
 * Stores the given id through Preferences.saveUnSyncPDPAId, passing it unchanged.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class SaveUnSyncPDPAUseCase(private val preferences: Preferences) {
    operator fun invoke(id : Int) {
        preferences.saveUnSyncPDPAId(id)
    }
}
