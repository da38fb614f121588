/*
 * Suspending contract that applies an increment to the badge count and returns an Int.
 */
package com.garderia.common.usecase

interface IncrementBadgeCountUseCase {
    suspend operator fun invoke(increment: Int): Int
}
