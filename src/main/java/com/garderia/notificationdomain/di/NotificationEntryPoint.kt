/*
 * Exposes the NotificationReceivedHandler from the singleton component, so code that Hilt cannot
 * inject directly can fetch it.
 */
package com.garderia.notificationdomain.di

import com.garderia.notificationdomain.service.NotificationReceivedHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationEntryPoint {
    fun notificationReceivedHandler() : NotificationReceivedHandler
}
