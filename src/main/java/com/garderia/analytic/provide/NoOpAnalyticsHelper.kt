/*
 * AnalyticsHelper whose every method returns immediately, so calls through it record nothing.
 */
package com.garderia.analytic.provide

internal class NoOpAnalyticsHelper : AnalyticsHelper {
    override fun logEvent(event: AnalyticsEvent) {}
    override fun logLoginEvent(typeLogin:String,finishTask :String) {}
    override fun setUserProperty(property: UserProperty) {}
    override fun clearUserProperty() {}
}
