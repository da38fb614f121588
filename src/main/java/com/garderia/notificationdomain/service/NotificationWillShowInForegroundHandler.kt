/*
 * Handles notifications that arrive while the app is in the foreground by logging them and showing
 * them unchanged.
 */
package com.garderia.notificationdomain.service

import android.util.Log

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class NotificationWillShowInForegroundHandler : OneSignal.OSNotificationWillShowInForegroundHandler {
    override fun notificationWillShowInForeground(notificationReceivedEvent: OSNotificationReceivedEvent) {
        val notification = notificationReceivedEvent.notification
        // Logs the whole notification at debug level before completing the event.
        Log.d("NotiForegroundHandler",notification.toString())
        // Display notification as is.
        notificationReceivedEvent.complete(notification)
    }
}
