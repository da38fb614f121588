/*
 * Reads the stored unsynced PDPA id. A stored 0 comes back as null, and any other value is
 * returned as is.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class GetUnSyncPDPAUseCase(private val preferences: Preferences) {
    operator fun invoke(): Int? {
        val value = preferences.unSyncPDPAId
        return if (value == 0) null else value
    }
}
