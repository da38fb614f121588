/*
 * Declares a suspending invoke that takes a log ID and returns a Result of Boolean.
 */
package com.garderia.notificationdomain.usecase

interface DeleteNotificationLogByIdUseCase {
    suspend operator fun invoke(notificationLogID: Int): Result<Boolean>
}
