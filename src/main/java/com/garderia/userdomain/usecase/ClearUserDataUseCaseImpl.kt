/*
 * Clears user state by first wiping stored preferences through clearAllPreferencesWhenLogout, then
 * clearing OneSignal notifications. DeleteAccountUseCaseImpl calls it after its deletion save
 * succeeds.
 */
package com.garderia.userdomain.usecase

import com.garderia.common.domain.Preferences
import com.garderia.notificationdomain.usecase.ClearAllOneSignalNotificationUseCase

import javax.inject.Inject

class ClearUserDataUseCaseImpl @Inject constructor(
    private val preferences: Preferences,
    private val clearAllOneSignalNotificationUseCase: ClearAllOneSignalNotificationUseCase
) : ClearUserDataUseCase {
    override suspend fun invoke() {
        preferences.clearAllPreferencesWhenLogout()
        clearAllOneSignalNotificationUseCase()
    }
}
