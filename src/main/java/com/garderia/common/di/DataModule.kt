/*
 * Hilt module that makes Dagger supply ConnectivityManagerNetworkMonitor wherever NetworkMonitor
 * is requested in the singleton component.
 */
package com.garderia.common.di

import com.garderia.common.util.ConnectivityManagerNetworkMonitor
import com.garderia.common.util.NetworkMonitor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {

    @Binds
    fun bindsNetworkMonitor(
        networkMonitor: ConnectivityManagerNetworkMonitor,
    ): NetworkMonitor
}
