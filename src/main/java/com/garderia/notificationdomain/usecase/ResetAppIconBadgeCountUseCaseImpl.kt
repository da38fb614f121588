/*
 * Clears the app icon badge by passing the injected application context to
 * BadgeUpdater.resetBadgeCount; no count is kept or returned here.
 */
package com.garderia.notificationdomain.usecase

import android.content.Context
import com.garderia.common.util.BadgeUpdater
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResetAppIconBadgeCountUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ResetAppIconBadgeCountUseCase {
    override suspend fun invoke() {
        BadgeUpdater.resetBadgeCount(context)
    }
}
