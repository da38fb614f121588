/*
 * Maps seven more notification use case interfaces to their implementations for Dagger. These
 * cover received remote notifications, stored notification ids, clearing notifications and app
 * icon badge counts. It works like the other binds module: each abstract method pairs one
 * implementation with one interface and is never called at runtime. The bindings here can be
 * injected anywhere in the graph; for example, NotificationDomainModule takes the badge decrease
 * use case for its aggregate.
 */
package com.garderia.notificationdomain.di

import com.garderia.notificationdomain.usecase.ClearAllOneSignalNotificationUseCase
import com.garderia.notificationdomain.usecase.ClearAllOneSignalNotificationUseCaseImpl
import com.garderia.notificationdomain.usecase.DecreaseAppIconBadgeCountUseCase
import com.garderia.notificationdomain.usecase.DecreaseAppIconBadgeCountUseCaseImpl
import com.garderia.notificationdomain.usecase.InsertOneSignalNotificationIdUseCase
import com.garderia.notificationdomain.usecase.InsertOneSignalNotificationIdUseCaseImpl
import com.garderia.notificationdomain.usecase.ReceiveRemoteNotificationUseCase
import com.garderia.notificationdomain.usecase.ReceiveRemoteNotificationUseCaseImpl
import com.garderia.notificationdomain.usecase.ResetAppIconBadgeCountUseCase
import com.garderia.notificationdomain.usecase.ResetAppIconBadgeCountUseCaseImpl
import com.garderia.notificationdomain.usecase.UpdateAppIconBadgeCountUseCase
import com.garderia.notificationdomain.usecase.UpdateAppIconBadgeCountUseCaseImpl
import com.garderia.notificationdomain.usecase.UpdateBadgeCountUseCase
import com.garderia.notificationdomain.usecase.UpdateBadgeCountUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * No scope annotation sits on these bindings, so whether one instance is shared comes from how
 * each implementation class is itself scoped.
 */
@Module
internal abstract class NotificationDomainBindsSingletonModule {

    @Binds
    abstract fun bindReceiveRemoteNotificationUseCase(useCaseImpl: ReceiveRemoteNotificationUseCaseImpl)
            : ReceiveRemoteNotificationUseCase

    @Binds
    abstract fun bindInsertOneSignalNotificationIdUseCase(useCaseImpl: InsertOneSignalNotificationIdUseCaseImpl)
            : InsertOneSignalNotificationIdUseCase

    @Binds
    abstract fun bindsClearAllOneSignalNotificationUseCase(useCaseImpl: ClearAllOneSignalNotificationUseCaseImpl)
            : ClearAllOneSignalNotificationUseCase

    /**
     * This method and bindsClearAllOneSignalNotificationUseCase use a "binds" prefix where the
     * others use "bind". Dagger ignores method names, so renaming them changes nothing.
     */
    @Binds
    abstract fun bindsResetAppIconBadgeCountUseCase(useCaseImpl: ResetAppIconBadgeCountUseCaseImpl)
            : ResetAppIconBadgeCountUseCase

    @Binds
    abstract fun bindUpdateAppIconBadgeCountUseCase(useCaseImpl: UpdateAppIconBadgeCountUseCaseImpl)
            : UpdateAppIconBadgeCountUseCase

    @Binds
    abstract fun bindUpdateBadgeCountUseCase(useCaseImpl: UpdateBadgeCountUseCaseImpl)
            : UpdateBadgeCountUseCase

    @Binds
    abstract fun bindDecreaseAppIconBadgeCountUseCase(useCaseImpl: DecreaseAppIconBadgeCountUseCaseImpl)
            : DecreaseAppIconBadgeCountUseCase
}
