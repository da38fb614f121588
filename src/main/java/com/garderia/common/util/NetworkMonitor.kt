/*
 * Reports online status as a flow of booleans for callers to collect.
 */
package com.garderia.common.util

import kotlinx.coroutines.flow.Flow

interface NetworkMonitor {
    val isOnline: Flow<Boolean>
}
