/*
 * Turns a tapped OneSignal notification into a NotificationObjectLink and passes it to the
 * callback given at construction. The additional data is reparsed through Gson. A parse failure is
 * logged and never reaches the callback.
 */
package com.garderia.notificationdomain.service

import android.util.Log

import com.garderia.notificationdomain.model.onesignal.NotificationObjectLink
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class NotificationOpenedHandler(
    private val onClickNotification: (NotificationObjectLink) -> Unit
) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        // Nothing happens when the result, its notification or its additional data is null.
        result?.notification?.additionalData?.let {
            try {
                val notificationObjectJson =
                    Gson().fromJson(it.toString(), JsonObject::class.java)
                val notificationObjectLink = Gson().fromJson(
                    notificationObjectJson,
                    NotificationObjectLink::class.java
                )
                // A null parse result throws here and is logged by the catch below, so the
                // callback never receives null.
                onClickNotification(notificationObjectLink!!)
            } catch (e: Exception) {
                Log.e("NotificationOpenedHandler", "Error parsing additional data", e)
            }
        }
    }
}
