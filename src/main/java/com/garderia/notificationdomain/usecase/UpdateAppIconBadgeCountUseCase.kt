/*
 * Contract for setting the app icon badge to an absolute count.
 */
package com.garderia.notificationdomain.usecase

interface UpdateAppIconBadgeCountUseCase {
    suspend operator fun invoke(badgeCount: Int)
}
