/*
 * Bundles six notification use cases into one NotificationUseCases object, so a consumer can
 * inject a single dependency instead of six. Dagger resolves each parameter through the @Binds
 * mappings in the two binds modules and then calls the constructor.
 */
package com.garderia.notificationdomain.di

import com.garderia.notificationdomain.usecase.DecreaseAppIconBadgeCountUseCase
import com.garderia.notificationdomain.usecase.DeleteNotificationLogByIdUseCase
import com.garderia.notificationdomain.usecase.GetNotificationCountUseCase
import com.garderia.notificationdomain.usecase.GetNotificationListUseCase
import com.garderia.notificationdomain.usecase.NotificationUseCases
import com.garderia.notificationdomain.usecase.PatchNotificationClickUseCase
import com.garderia.notificationdomain.usecase.RemoveOneSignalNotificationByNotificationIdUseCase

import dagger.Module
import dagger.Provides

@Module
object NotificationDomainModule {

    /**
     * The method is unscoped, so Dagger builds a fresh aggregate for every injection. The
     * arguments are passed by position and must follow the order of the constructor's parameters.
     */
    @Provides
    fun provideNotificationUseCases(
        getNotificationListUseCase: GetNotificationListUseCase,
        deleteNotificationLogByIdUseCase: DeleteNotificationLogByIdUseCase,
        patchNotificationClickUseCase: PatchNotificationClickUseCase,
        getNotificationCountUseCase: GetNotificationCountUseCase,
        decreaseAppIconBadgeCountUseCase: DecreaseAppIconBadgeCountUseCase,
        removeOneSignalNotificationByNotificationIdUseCase: RemoveOneSignalNotificationByNotificationIdUseCase
    ): NotificationUseCases = NotificationUseCases(
        getNotificationListUseCase,
        deleteNotificationLogByIdUseCase,
        patchNotificationClickUseCase,
        getNotificationCountUseCase,
        decreaseAppIconBadgeCountUseCase,
        removeOneSignalNotificationByNotificationIdUseCase
    )
}
