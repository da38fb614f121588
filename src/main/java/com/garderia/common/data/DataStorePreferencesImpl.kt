/*
 * Persists a refresh token and a badge counter in a Preferences DataStore and exposes each as a
 * Flow. Writes go through edit blocks. Reads map the shared data stream to one key, using a
 * default when the key is absent or the read fails with an IOException. The badge counter can be
 * set outright or shifted by a delta, and the shift is read and written inside one edit
 * transaction.
 */
package com.garderia.common.data

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garderia.common.domain.DataStorePreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DataStorePreferencesImpl(
    private val dataStore: DataStore<Preferences>
) : DataStorePreferences {
    private companion object {
        val KEY_REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val KEY_BADGE_COUNT = intPreferencesKey("badge_count")
    }

    override suspend fun saveRefreshToken(refreshToken: String) {
        savePreference(KEY_REFRESH_TOKEN, refreshToken)
    }

    override val refreshToken: Flow<String>
        get() = getPreference(KEY_REFRESH_TOKEN, "")
    override suspend fun setBadgeCount(badgeCount: Int) {
        savePreference(KEY_BADGE_COUNT, badgeCount)
    }

    override val badgeCount: Flow<Int>
        get() = getPreference(KEY_BADGE_COUNT, 0)

    override suspend fun updateBadgeCount(numberChange: Int): Int {
        // Captured from inside the edit lambda so the committed value can be returned.
        var updatedBadgeCount = 0
        dataStore.edit {
            val currentBadgeCount = it[KEY_BADGE_COUNT] ?: 0
            // Clamped at zero, so a current count of 2 with a change of -5 stores and returns 0.
            updatedBadgeCount = (currentBadgeCount + numberChange).coerceAtLeast(0)
            it[KEY_BADGE_COUNT] = updatedBadgeCount
        }
        return updatedBadgeCount
    }

    private suspend fun <T> savePreference(key: Preferences.Key<T>, value: T) {
        dataStore.edit {
            it[key] = value
        }
    }
    private fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return dataStore.data
            .catch {
                // Read failures fall back to empty preferences; anything else is rethrown
                if (it is IOException) {
                    Log.d("DataStore", it.message ?: "")
                    // Emitting empty preferences makes the map below yield the caller's default.
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                it[key] ?: defaultValue
            }
    }
}
