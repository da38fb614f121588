/*
 * Contract for privacy-notice storage: a Flow of PrivacyNoticeData, suspend calls returning
 * Boolean, and synchronous get and flag of a nullable notice id.
 */
package com.garderia.userdomain.repository

import com.garderia.userdomain.model.PrivacyNoticeData

import kotlinx.coroutines.flow.Flow

interface PrivacyRepository {
    suspend fun saveUnSyncPrivacyNotice(): Boolean

    fun getLastedPrivacyFarmerApp(): Flow<PrivacyNoticeData>

    suspend fun privacyLasted(): Boolean

    fun flagUnSyncPrivacyNoticeId(id: Int?)

    fun getHaveNotSeenPrivacyNoticeId(): Int?
}
