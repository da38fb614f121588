/*
 * Keeps the latest privacy notice in a local table and tracks two notice ids in the stored
 * change-list versions: the last one fetched and shown (lastedSeenPdpaId) and one still waiting to
 * be reported to the server (unSyncPdpaId). privacyLasted pulls an unseen notice from the API,
 * replaces the active notice of its type and records its id as seen. flagUnSyncPrivacyNoticeId
 * marks an id for reporting, and saveUnSyncPrivacyNotice sends it through changeListSync and then
 * clears the stored ids.
 */
package com.garderia.userdata.repository

import android.util.Log

import com.garderia.common.domain.Preferences
import com.garderia.common.exception.ServiceErrorException
import com.garderia.common.network.ChangeListVersions
import com.garderia.common.network.NetworkChangeList
import com.garderia.common.util.changeListSync
import com.garderia.common.util.suspendRunCatching
import com.garderia.database.dao.master.PrivacyNoticeDao
import com.garderia.database.entity.master.PrivacyNoticeEntity
import com.garderia.database.exception.ItemNotFoundException
import com.garderia.userdata.mapper.toPrivacyNotice
import com.garderia.userdata.mapper.toPrivacyNoticeEntity
import com.garderia.userdata.remote.PrivacyNoticeApi
import com.garderia.userdata.remote.dto.request.PrivacyNoticeRequest
import com.garderia.userdomain.model.PrivacyNoticeData
import com.garderia.userdomain.repository.PrivacyRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class PrivacyRepositoryImpl(
    private val api: PrivacyNoticeApi,
    private val preferences: Preferences,
    private val dao: PrivacyNoticeDao,
    private val ioDispatcher: CoroutineDispatcher
) : PrivacyRepository {
    /**
     * A null row becomes ItemNotFoundException, and catch turns any upstream failure, including
     * that one, into the same exception.
     */
    override fun getLastedPrivacyFarmerApp(): Flow<PrivacyNoticeData> =
        dao.getLastedPrivacyNotice()
            .map { data -> data.takeIf { it != null }?.toPrivacyNotice() ?: throw ItemNotFoundException }
            .catch { throw ItemNotFoundException }

    private suspend fun saveLastedPrivacyFarmerApp(data: PrivacyNoticeEntity) {
        dao.insertPrivacyNotice(data)
    }

    private suspend fun setInActivePrivacyNoticeByTypeId(privacyNoticeTypeId: Int) {
        dao.setInActivePrivacyNoticeByTypeId(privacyNoticeTypeId)
    }

    /**
     * Runs on ioDispatcher; only the id list and idsInvalidator do work here, since dataFetcher
     * and localUpserter are empty.
     */
    override suspend fun saveUnSyncPrivacyNotice(): Boolean = withContext(ioDispatcher) {
        changeListSync(
            preferences.changeListVersions,
            versionReader = {
                it.unSyncPdpaId?.toString() ?: run {
                    Log.d("PrivacyNoticeUnSyncData", "versionReader ")
                    ""
                }
            },
            changeListFetcher = {
                val ls = if (it.isNotEmpty()) {
                    // The pending id is used as both list fields, so a stored unSyncPdpaId of 12
                    // yields one entry for id 12; an empty version string yields no entries.
                    listOf(NetworkChangeList(it, it, false))
                } else {
                    emptyList()
                }
                Log.d("PrivacyNoticeUnSyncData", "changeListFetcher $ls")

                ls
            },
            dataFetcher = {},
            localUpserter = {},
            idsInvalidator = { changedIds ->
                Log.d("PrivacyNoticeUnSyncData", "changedIds $changedIds")
                changedIds.chunked(40).flatten().forEach { id ->
                    // An unusable id ends the whole sync pass
                    val idInt = id?.toIntOrNull()?: return@changeListSync
                    // Both ids are read before the API call, so the comparison below uses the
                    // values from before this upload.
                    val currentSeenVersion = preferences.changeListVersions.lastedSeenPdpaId
                    val newSeenVersion = preferences.changeListVersions.unSyncPdpaId
                    api.savePrivacyNotice(
                        request =
                        PrivacyNoticeRequest(
                            privacyNoticeId = idInt
                        )
                    ).also {
                        // A failed response throws before either id is cleared, so the pending id
                        // stays stored.
                        if (!it.isSuccessful) {
                            throw ServiceErrorException(
                                message = it.message(),
                                errorCode = it.code()
                            )
                        }
                    }
                    // If the seen and pending ids match, say both 7, the seen id is cleared too;
                    // the next save then clears the pending id.
                    if (currentSeenVersion == newSeenVersion) {
                        preferences.saveChangeListVersions(
                            preferences.changeListVersions.copy(
                                lastedSeenPdpaId = null
                            )
                        )
                    }
                    preferences.saveChangeListVersions(
                        preferences.changeListVersions.copy(
                            unSyncPdpaId = null
                        )
                    )
                }
            }
        )
    }

    /**
     * Passing null clears the pending id.
     */
    override fun flagUnSyncPrivacyNoticeId(id: Int?) {
        preferences.run {
            saveChangeListVersions(
                changeListVersions.copy(
                    unSyncPdpaId = id
                )
            )
        }
    }

    override fun getHaveNotSeenPrivacyNoticeId(): Int? = preferences.changeListVersions.lastedSeenPdpaId

    /**
     * The result is true unless a call inside throws; an empty body or a skipped notice still
     * counts as success.
     */
    override suspend fun privacyLasted() = suspendRunCatching {
        api.getUnseenPrivacyNotice()
            .body()
            ?.data
            ?.let { data ->
                val privacyId = data.id
                val map = data.toPrivacyNoticeEntity()

                // Skip notices that were already seen or are still waiting to be synced
                val currentSeenVersion = preferences.changeListVersions.lastedSeenPdpaId
                val newSeenVersion = preferences.changeListVersions.unSyncPdpaId
                // Matching either stored id, for example 5 when unSyncPdpaId is 5, leaves the
                // table and preferences unchanged.
                if (currentSeenVersion != null && privacyId == currentSeenVersion || newSeenVersion != null && privacyId == newSeenVersion) {
                    return@suspendRunCatching
                }

                // Other notices of the same type are deactivated before the new one is inserted;
                // with no type id, this step is skipped.
                map.privacyNoticeTypeId?.let { setInActivePrivacyNoticeByTypeId(it) }

                saveLastedPrivacyFarmerApp(map)
                // The stored id comes from the mapped entity, which the check above compared using
                // the response's id.
                preferences.saveChangeListVersions(
                    preferences.changeListVersions.copy(
                        lastedSeenPdpaId = map.id
                    )
                )
            }
    }.isSuccess
}
