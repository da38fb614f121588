/*
 * Holds one Compose-observable boolean that starts false and can only be changed through
 * setCurrentTriggerFetchBadgeCount, so composables reading it recompose when it flips.
 */
package com.garderia.notificationui.sharedviewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class NotificationSharedViewModel @Inject constructor(
) : ViewModel() {

    var triggerFetchBadgeCount by mutableStateOf(false)
        private set

    fun setCurrentTriggerFetchBadgeCount(triggerFetchBadgeCount: Boolean) {
        this.triggerFetchBadgeCount = triggerFetchBadgeCount
    }

}
