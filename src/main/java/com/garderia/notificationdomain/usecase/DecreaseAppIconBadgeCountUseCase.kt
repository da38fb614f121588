/*
 * Declares a suspending operator invoke that takes a single Int, decreaseNumber.
 */
package com.garderia.notificationdomain.usecase

interface DecreaseAppIconBadgeCountUseCase {

    suspend operator fun invoke(decreaseNumber: Int)
}
