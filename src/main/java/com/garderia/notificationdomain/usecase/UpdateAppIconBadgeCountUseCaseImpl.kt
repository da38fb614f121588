/*
 * Sets the app icon badge to the exact count given, forwarding it with the application context to
 * BadgeUpdater.updateBadgeCount without adjusting the value.
 */
package com.garderia.notificationdomain.usecase

import android.content.Context
import com.garderia.common.util.BadgeUpdater
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UpdateAppIconBadgeCountUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : UpdateAppIconBadgeCountUseCase {
    override suspend fun invoke(badgeCount: Int) {
        BadgeUpdater.updateBadgeCount(context, badgeCount)
    }
}
