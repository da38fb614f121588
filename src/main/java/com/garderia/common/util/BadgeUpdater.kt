/*
 * Sets or clears the launcher icon's badge count through ShortcutBadger. Both public calls go
 * through applyBadgeCount.
 */
package com.garderia.common.util

import android.content.Context
import android.util.Log
import com.onesignal.shortcutbadger.ShortcutBadger

class BadgeUpdater {
    companion object {
        fun updateBadgeCount(context: Context, badgeCount: Int) {
            applyBadgeCount(context, badgeCount)
        }

        fun resetBadgeCount(context: Context) {
            applyBadgeCount(context, 0)
        }

        private fun applyBadgeCount(context: Context, badgeCount: Int) {
            if (ShortcutBadger.isBadgeCounterSupported(context)) {
                try {
                    // A count of zero or less removes the badge instead of showing a number. On
                    // launchers without badge support nothing happens.
                    if (badgeCount > 0) {
                        ShortcutBadger.applyCountOrThrow(context, badgeCount)
                    } else {
                        ShortcutBadger.removeCount(context)
                    }
                } catch (e: Exception) {
                    // Failures are only logged, so callers never receive the exception.
                    Log.e("BadgeUpdater", "Failed to update badge count: ${e.message}")
                }
            }
        }
    }
}
