/*
 * Declares suspend lookups for force-update data, onboarding image strings and a contact phone
 * number; only the update data is nullable.
 */
package com.garderia.remoteconfig.domain

import com.garderia.remoteconfig.data.dto.forceupdate.ForceUpdateData

interface RemoteConfigRepository {

    suspend fun checkForUpdateApp(): ForceUpdateData?
    suspend fun getOnboardingImageList(): List<String>
    suspend fun getContactPhoneNumber(): String
}
