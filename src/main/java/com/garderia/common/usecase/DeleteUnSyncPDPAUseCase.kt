/*
 * Delegates to Preferences.deleteUnSyncPDPAId and returns whatever it returns.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences

class DeleteUnSyncPDPAUseCase(
    private val preferences: Preferences
) {
    operator fun invoke() = preferences.deleteUnSyncPDPAId()
}
