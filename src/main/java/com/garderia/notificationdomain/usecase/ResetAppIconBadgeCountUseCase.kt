/*
 * Declares the contract for resetting the app icon badge count. It takes no arguments and returns
 * nothing.
 */
package com.garderia.notificationdomain.usecase

interface ResetAppIconBadgeCountUseCase {
    suspend operator fun invoke()
}
