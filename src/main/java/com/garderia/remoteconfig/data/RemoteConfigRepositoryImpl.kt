/*
 * Reads three Firebase Remote Config values and turns failures into fallbacks instead of
 * exceptions. Onboarding images and force-update data are JSON strings parsed with Gson, while the
 * contact number is returned as is. The force-update check fetches with a zero minimum interval to
 * bypass cached values.
 */
package com.garderia.remoteconfig.data

import com.garderia.remoteconfig.data.dto.forceupdate.ForceUpdateData
import com.garderia.remoteconfig.domain.RemoteConfigRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class RemoteConfigRepositoryImpl @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
) : RemoteConfigRepository {
    override suspend fun getOnboardingImageList(): List<String> {
        // Cancellation is rethrown first so the coroutine stops. Any other fetch failure returns
        // an empty list at once.
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        try {
            val dataJsonString = remoteConfig.getString("onboarding_images")
            // Malformed JSON is logged and falls through to the empty list below.
            return parseJsonToListOfString(dataJsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyList()
    }

    override suspend fun getContactPhoneNumber(): String {
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            e.printStackTrace()
            // When the fetch fails, the same fallback number used below is returned.
            return "0900000000"
        }
        try {
            return remoteConfig.getString("contact_phone_number")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0900000000"
    }

    override suspend fun checkForUpdateApp(): ForceUpdateData? {
        try {
            remoteConfig.fetch(0)
                .await() // A 0 second minimum fetch interval forces fresh data
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        try {
            // Fetched values take effect only after activation, and a failure here also yields
            // null.
            remoteConfig.activate().await()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        try {
            val dataJsonString = remoteConfig.getString("force_update")
            // Gson maps the JSON fields onto ForceUpdateData; a parse error is logged and null is
            // returned.
            return parseJsonToForceUpdateData(dataJsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun parseJsonToListOfString(json: String): List<String> {
        val gson = Gson()
        // An anonymous TypeToken subclass keeps the generic List<String> type, which a plain class
        // literal would lose.
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(json, type)
    }

    private fun parseJsonToForceUpdateData(json: String): ForceUpdateData? {
        return Gson().fromJson(json, ForceUpdateData::class.java)
    }
}
