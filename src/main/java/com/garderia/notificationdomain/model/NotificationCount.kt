/*
 * Wraps a single nullable count that defaults to null.
 */
package com.garderia.notificationdomain.model

data class NotificationCount(
    val count: Int? = null
)
