/*
 * Groups six notification use cases into one injectable holder, so a consumer takes one dependency
 * instead of six. The class and all of its properties are open, so a subclass can override any of
 * them.
 */
package com.garderia.notificationdomain.usecase

import javax.inject.Inject

open class NotificationUseCases @Inject constructor(
    open val getNotificationListUseCase: GetNotificationListUseCase,
    open val deleteNotificationLogByIdUseCase: DeleteNotificationLogByIdUseCase,
    open val patchNotificationClickUseCase: PatchNotificationClickUseCase,
    open val getNotificationCountUseCase: GetNotificationCountUseCase,
    open val decreaseAppIconBadgeCountUseCase: DecreaseAppIconBadgeCountUseCase,
    open val removeOneSignalNotificationByNotificationIdUseCase: RemoveOneSignalNotificationByNotificationIdUseCase
)
