/*
 * Declares asynchronous storage that exposes the refresh token and badge count as flows and
 * changes them through suspend functions.
 */
package com.garderia.common.domain

import kotlinx.coroutines.flow.Flow

interface DataStorePreferences {
    val refreshToken: Flow<String>
    val badgeCount: Flow<Int>
    suspend fun saveRefreshToken(refreshToken: String)
    suspend fun setBadgeCount(badgeCount: Int)
    suspend fun updateBadgeCount(numberChange: Int): Int
}
