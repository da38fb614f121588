/*
 * Contract for changing the badge count by a delta and returning the new total.
 */
package com.garderia.notificationdomain.usecase

interface UpdateBadgeCountUseCase {
    suspend operator fun invoke(numberChange: Int): Int
}
