/*
 * Contract for recording events and user properties; implementations choose the backend.
 */
package com.garderia.analytic.provide

interface AnalyticsHelper {
    fun logEvent(event: AnalyticsEvent)

    fun logLoginEvent(typeLogin:String,finishTask :String)

    fun setUserProperty(property: UserProperty)

    fun clearUserProperty()
}
