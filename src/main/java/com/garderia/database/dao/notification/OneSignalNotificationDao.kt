/*
 * Records OneSignal notification ids in Room, inserting or overwriting one at a time, observing or
 * deleting a row by its id string, or emptying the table.
 */
package com.garderia.database.dao.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garderia.database.entity.notification.OneSignalNotificationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OneSignalNotificationDao {
    //Insert Operation
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOneSignalNotificationId(onesignalNotification: OneSignalNotificationEntity)
    //Query operations
    @Query("SELECT * FROM OneSignalNotification WHERE onesignalNotificationId=:notificationId")
    fun getOneSignalNotificationByNotificationId(notificationId: String): Flow<OneSignalNotificationEntity?>
    // delete notification from the database
    @Query("DELETE FROM OneSignalNotification WHERE onesignalNotificationId = :notificationId")
    suspend fun deleteOneSignalNotificationById(notificationId: String): Int
    /**
     * Empties the whole table; the id-based delete above instead returns how many rows it removed,
     * 0 when none matched.
     */
    @Query("DELETE FROM OneSignalNotification")
    suspend fun clearAllOneSignalNotificationId()
}
