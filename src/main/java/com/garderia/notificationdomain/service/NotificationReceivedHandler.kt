/*
 * Runs the receive-notification use case for each remote notification on the injected IO
 * dispatcher, as one singleton that the SDK handler reaches through a Hilt entry point.
 */
package com.garderia.notificationdomain.service

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.notificationdomain.usecase.ReceiveRemoteNotificationUseCase
import com.onesignal.OSNotification

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class NotificationReceivedHandler @Inject constructor(
    private val receiveRemoteNotificationUseCase: ReceiveRemoteNotificationUseCase,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) {
    internal fun onReceiveRemoteNotification(notification: OSNotification) {
        // Each call starts a new fire-and-forget coroutine, so the caller returns without waiting
        // for the use case.
        CoroutineScope(ioDispatcher).launch {
            receiveRemoteNotificationUseCase(notification)
        }
    }
}
