/*
 * Suspending contract that sets the badge count to a given value.
 */
package com.garderia.common.usecase

interface SetBadgeCountUseCase {
    suspend operator fun invoke(badgeCount: Int)
}
