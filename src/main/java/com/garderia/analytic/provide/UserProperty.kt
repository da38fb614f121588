/*
 * Pairs a user property name with a value, both strings, for AnalyticsHelper.setUserProperty; the
 * nested classes hold the constant names and values callers choose from.
 */
package com.garderia.analytic.provide

data class UserProperty(val propertyName: String, val propertyValue: String) {
    class PropertyName {
        companion object {
            const val GUEST_USER_ID = "guest_user_id"
            const val LOGIN_TYPE = "login_type"
            const val USER_ID = "user_id"
            const val USER_TYPE = "user_type"
        }
    }

    class PropertyValue {
        companion object {
            const val USER_TYPE_CONTRACT = "contract"
            const val USER_TYPE_NON_CONTRACT = "non_contract"
            const val USER_TYPE_NONE = "none"
            const val LOGIN_TYPE_GUEST = "guest"
        }
    }
}
