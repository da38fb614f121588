/*
 * Tells Dagger which concrete class to supply when one of these notification use case interfaces
 * is requested, so callers depend only on the interfaces. Each abstract method pairs one
 * implementation parameter with its interface return type. Dagger generates the wiring from these
 * declarations and never calls the methods at runtime. Each implementation must itself be
 * constructible by Dagger, or the graph fails to compile.
 */
package com.garderia.notificationdomain.di

import com.garderia.notificationdomain.usecase.DeleteNotificationLogByIdUseCase
import com.garderia.notificationdomain.usecase.DeleteNotificationLogByIdUseCaseImpl
import com.garderia.notificationdomain.usecase.GetNotificationCountUseCase
import com.garderia.notificationdomain.usecase.GetNotificationCountUseCaseImpl
import com.garderia.notificationdomain.usecase.GetNotificationListUseCase
import com.garderia.notificationdomain.usecase.GetNotificationListUseCaseImpl
import com.garderia.notificationdomain.usecase.GetNotificationSettingUseCase
import com.garderia.notificationdomain.usecase.GetNotificationSettingUseCaseImpl
import com.garderia.notificationdomain.usecase.PatchNotificationClickUseCase
import com.garderia.notificationdomain.usecase.PatchNotificationClickUseCaseImpl
import com.garderia.notificationdomain.usecase.PatchNotificationSettingUseCase
import com.garderia.notificationdomain.usecase.PatchNotificationSettingUseCaseImpl
import com.garderia.notificationdomain.usecase.RemoveOneSignalNotificationByNotificationIdUseCase
import com.garderia.notificationdomain.usecase.RemoveOneSignalNotificationByNotificationIdUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class NotificationDomainBindsModule {
    @Binds
    abstract fun bindGetNotificationSettingUseCase(useCaseImpl: GetNotificationSettingUseCaseImpl):
            GetNotificationSettingUseCase

    @Binds
    abstract fun bindGetNotificationListUseCase(useCaseImpl: GetNotificationListUseCaseImpl):
            GetNotificationListUseCase

    @Binds
    abstract fun bindGetNotificationCountUseCase(useCaseImpl: GetNotificationCountUseCaseImpl):
            GetNotificationCountUseCase

    @Binds
    abstract fun bindDeleteNotificationLogByIdUseCase(useCaseImpl: DeleteNotificationLogByIdUseCaseImpl):
            DeleteNotificationLogByIdUseCase

    @Binds
    abstract fun bindPatchNotificationSettingUseCase(useCaseImpl: PatchNotificationSettingUseCaseImpl):
            PatchNotificationSettingUseCase

    @Binds
    abstract fun bindPatchNotificationClickUseCase(useCaseImpl: PatchNotificationClickUseCaseImpl):
            PatchNotificationClickUseCase

    @Binds
    abstract fun bindRemoveOneSignalNotificationByNotificationIdUseCase(
        useCaseImpl: RemoveOneSignalNotificationByNotificationIdUseCaseImpl,
    ): RemoveOneSignalNotificationByNotificationIdUseCase
}
