/*
 * Implements the notification repository by bridging a remote API and a local DAO. Each network
 * method runs its call on ioDispatcher inside withContext and turns a successful HTTP response
 * into domain models through the mapper extensions. It returns a Result, and both a non-success
 * status and any thrown Exception become Result.failure. The local methods hand straight off to
 * the DAO, converting between domain items and entities. They run in the caller's context without
 * a try wrapper, so their exceptions reach the caller.
 */
package com.garderia.notificationdata.repository

import com.garderia.database.dao.notification.OneSignalNotificationDao
import com.garderia.notificationdata.mapper.toNotificationClickItem
import com.garderia.notificationdata.mapper.toNotificationCount
import com.garderia.notificationdata.mapper.toNotificationItemList
import com.garderia.notificationdata.mapper.toNotificationSetting
import com.garderia.notificationdata.mapper.toPatchNotificationSetting
import com.garderia.notificationdata.remote.dto.NotificationApi
import com.garderia.notificationdata.remote.dto.request.PatchNotificationSettingRequest
import com.garderia.notificationdomain.model.NotificationClickItem
import com.garderia.notificationdomain.model.NotificationCount
import com.garderia.notificationdomain.model.NotificationItem
import com.garderia.notificationdomain.model.NotificationSetting
import com.garderia.notificationdomain.model.OneSignalNotificationLocalReceiveItem
import com.garderia.notificationdomain.model.PatchNotificationSetting
import com.garderia.notificationdomain.repository.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.toOneSignalNotificationEntity
import unnamed.toOneSignalNotificationLocalReceiveItem

class NotificationRepositoryImpl(
    private val api: NotificationApi,
    private val ioDispatcher: CoroutineDispatcher,
    private val oneSignalNotificationDao: OneSignalNotificationDao
) : NotificationRepository {
    /**
     * limit, page, notificationGroupId and a possibly null lastCreatedDate are forwarded to the
     * API unchanged.
     */
    override suspend fun getNotificationList(
        limit: Int,
        page: Int,
        notificationGroupId: Int,
        lastCreatedDate: String?
    ): Result<List<NotificationItem>> {
        return try {
            withContext(ioDispatcher) {
                val response = api.getNotificationList(
                    limit, page, notificationGroupId, lastCreatedDate
                )
                if (response.isSuccessful) {
                    // A missing body or data yields an empty list, so success never carries null;
                    // for example, a successful response with no data gives
                    // Result.success(emptyList()).
                    val result = response.body()?.data?.toNotificationItemList().orEmpty()
                    Result.success(result)
                } else {
                    // The error text comes from the parsed body's message field; when that is
                    // null, the Throwable has no message.
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            // Any Exception thrown inside withContext, such as a network error from the API call,
            // is printed and returned as a failure instead of being rethrown.
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun deleteNotificationLogById(notificationLogID: Int): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val response = api.deleteNotification(notificationLogID)
                // A successful status is the only check here; the response body is not read.
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    // This failure uses response.message(), the HTTP status text, rather than a
                    // message field from the body as the other network methods do.
                    Result.failure(Throwable(response.message()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getNotificationSetting(): Result<List<NotificationSetting>> {
        return try {
            withContext(ioDispatcher) {
                val response = api.getNotificationSettingList()
                if (response.isSuccessful) {
                    // Each setting DTO is mapped on its own; a null body or data list gives an
                    // empty result rather than a failure.
                    val result = response.body()?.data?.map { it.toNotificationSetting() }.orEmpty()
                    Result.success(result)
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun patchNotificationSetting(
        id: Int,
        isActive: Boolean
    ): Result<PatchNotificationSetting> {
        return try {
            withContext(ioDispatcher) {
                val request = PatchNotificationSettingRequest(id, isActive)
                val response = api.patchNotificationSetting(request)
                if (response.isSuccessful) {
                    // If the body or its data is null, the !! throws NullPointerException, which
                    // the catch below returns as a failure.
                    Result.success(response.body()?.data!!.toPatchNotificationSetting())
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun deleteOneSignalNotificationById(notificationId: String): Int {
        // The DAO's Int result is returned unchanged, with no Result wrapping.
        return oneSignalNotificationDao.deleteOneSignalNotificationById(notificationId)
    }

    override suspend fun insertOneSignalNotificationId(onesignalNotification: OneSignalNotificationLocalReceiveItem) {
        // The domain item is converted to an entity before insertion, so the DAO only ever
        // receives entities.
        oneSignalNotificationDao.insertOneSignalNotificationId(onesignalNotification.toOneSignalNotificationEntity())
    }

    /**
     * This is not suspend: it returns a Flow that maps every DAO emission, and a null emission
     * stays null in the result.
     */
    override fun getOneSignalNotificationByNotificationId(notificationId: String): Flow<OneSignalNotificationLocalReceiveItem?> {
        return oneSignalNotificationDao.getOneSignalNotificationByNotificationId(notificationId).map {
            it?.toOneSignalNotificationLocalReceiveItem()
        }
    }

    override suspend fun clearAllOneSignalNotificationId() {
        // Removes every stored notification entry through the DAO in a single call.
        oneSignalNotificationDao.clearAllOneSignalNotificationId()
    }

    override suspend fun getNotificationCount(groupId: Int): Result<NotificationCount> {
        return try {
            withContext(ioDispatcher) {
                val response = api.getNotificationCount(groupId)
                if (response.isSuccessful) {
                    // Missing data falls back to NotificationCount(null), so an empty successful
                    // response still counts as success.
                    val result = response.body()?.data?.toNotificationCount() ?: NotificationCount(null)
                    Result.success(result)
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun patchNotificationClick(notificationLogID: Int): Result<NotificationClickItem> {
        return try {
            withContext(ioDispatcher) {
                val response = api.patchNotificationClick(notificationLogID)
                if (response.isSuccessful) {
                    // As in patchNotificationSetting, a missing body or data makes the !! throw,
                    // and the catch turns that into a failure.
                    Result.success(response.body()?.data!!.toNotificationClickItem())
                } else {
                    Result.failure(Throwable(response.body()?.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
