/*
 * Declares a suspending, argument-free operator invoke, callable as useCase().
 */
package com.garderia.notificationdomain.usecase

interface ClearAllOneSignalNotificationUseCase {

    suspend operator fun invoke()
}
