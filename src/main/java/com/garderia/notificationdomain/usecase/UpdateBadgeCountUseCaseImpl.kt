/*
 * Applies a delta to the badge count through the increment use case, then shows the resulting
 * total on the app icon and returns it.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.common.usecase.IncrementBadgeCountUseCase
import javax.inject.Inject

class UpdateBadgeCountUseCaseImpl @Inject constructor(
    private val incrementBadgeCountUseCase: IncrementBadgeCountUseCase,
    private val updateAppIconBadgeCountUseCase: UpdateAppIconBadgeCountUseCase,
) : UpdateBadgeCountUseCase {
    override suspend operator fun invoke(numberChange: Int): Int {
        val newBadgeCount = incrementBadgeCountUseCase(numberChange)
        // The icon gets the total returned by the increment step, not numberChange itself, so
        // these two calls must stay in this order.
        updateAppIconBadgeCountUseCase(newBadgeCount)
        return newBadgeCount
    }
}
