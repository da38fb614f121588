/*
 * Handles notifications received by the OneSignal SDK. Each one is logged, then handed to the
 * injected NotificationReceivedHandler, which is found through a Hilt entry point on the given
 * context. Finally the event is completed, so the notification is shown unchanged.
 */
package com.garderia.notificationdomain.service

import android.content.Context
import android.util.Log

import com.garderia.notificationdomain.di.NotificationEntryPoint
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import dagger.hilt.EntryPoints

class RemoteNotificationReceivedHandler : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(context: Context,notificationReceivedEvent: OSNotificationReceivedEvent) {
        // Completion must be called, passing in the OSNotification to display.
        val notification = notificationReceivedEvent.notification
        Log.d("NotiReceivedHandler",notification.toString())
        // This class has no injected constructor, so it looks up its dependency from the context's
        // Hilt entry point.
        val notificationEntryPoint = EntryPoints.get(context, NotificationEntryPoint::class.java)
        val notificationReceivedHandler = notificationEntryPoint.notificationReceivedHandler()
        notificationReceivedHandler.onReceiveRemoteNotification(notification)
        // The use case runs asynchronously, so the notification is shown without waiting for it to
        // finish.
        notificationReceivedEvent.complete(notification)
    }
}
