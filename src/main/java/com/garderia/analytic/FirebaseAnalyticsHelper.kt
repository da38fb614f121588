/*
 * Forwards analytics calls to FirebaseAnalytics: events become parameter bundles, a login result
 * becomes one fixed event, and user properties and the user ID are set or cleared. logLoginEvent
 * goes through logEvent, so its parameters are shortened the same way.
 */
package com.garderia.analytic

import com.garderia.analytic.provide.AnalyticsEvent
import com.garderia.analytic.provide.AnalyticsHelper
import com.garderia.analytic.provide.UserProperty
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import javax.inject.Inject

class FirebaseAnalyticsHelper @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsHelper {
    override fun logEvent(event: AnalyticsEvent) {
        val parametersBuilder = ParametersBuilder().apply {
            // Keys keep their first 40 characters and values their first 100; shorter strings pass
            // unchanged, so a 120-character value is sent as its first 100.
            event.extras.forEach { param ->
                param(param.key.take(40), param.value.take(100))
            }
        }
        firebaseAnalytics.logEvent(event.type, parametersBuilder.bundle)
    }

    override fun logLoginEvent(typeLogin: String, finishTask: String) {
        logEvent(
            AnalyticsEvent(
                "login_success_or_failed",
                listOf(AnalyticsEvent.Param("type_login", typeLogin), AnalyticsEvent.Param("finish_task", finishTask))
            )
        )
    }

    override fun setUserProperty(property: UserProperty) {
        // A "user_id" property is also set as the Firebase user ID, and the next line still stores
        // it as an ordinary user property.
        if (property.propertyName == "user_id") {
            firebaseAnalytics.setUserId(property.propertyValue)
        }
        firebaseAnalytics.setUserProperty(property.propertyName, property.propertyValue)
    }

    override fun clearUserProperty() {
        firebaseAnalytics.setUserProperty("user_type", null)
        firebaseAnalytics.setUserProperty("guest_user_id", null)
        firebaseAnalytics.setUserProperty("login_type", null)
        firebaseAnalytics.setUserId(null)
    }
}
