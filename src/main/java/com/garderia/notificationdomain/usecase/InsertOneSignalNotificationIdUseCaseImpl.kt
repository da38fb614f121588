/*
 * Saves a record of a received OneSignal notification through the notification repository. The
 * write runs on the injected IO dispatcher, so callers on the main thread are not blocked by
 * storage work.
 */
package com.garderia.notificationdomain.usecase

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.notificationdomain.model.OneSignalNotificationLocalReceiveItem
import com.garderia.notificationdomain.repository.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InsertOneSignalNotificationIdUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : InsertOneSignalNotificationIdUseCase {
    override suspend operator fun invoke(oneSignalNotificationLocalReceiveItem: OneSignalNotificationLocalReceiveItem) {
        // withContext suspends invoke until the insert finishes, and any exception from the
        // repository reaches the caller.
        withContext(ioDispatcher) {
            repository.insertOneSignalNotificationId(oneSignalNotificationLocalReceiveItem)
        }
    }
}
