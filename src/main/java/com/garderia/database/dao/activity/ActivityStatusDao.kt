/*
 * Applies the same pattern to the activity_status table: a Flow lookup by id, single-row insert
 * and delete, and a transactional wipe-and-reload that calls clearActivityStatus before inserting
 * each given row.
 */
package com.garderia.database.dao.activity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.activity.ActivityStatusEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ActivityStatusDao {
    @Query("SELECT * FROM activity_status WHERE id = :id")
    fun getActivityStatusFromId(id: Int): Flow<ActivityStatusEntity>

    /**
     * With REPLACE, an incoming row whose key already exists overwrites the stored row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActivityStatus(activity: ActivityStatusEntity)

    @Query("DELETE FROM activity_status")
    suspend fun clearActivityStatus()


    @Transaction
    suspend fun replaceActivityStatusEntity(data: List<ActivityStatusEntity>) {

        clearActivityStatus()
        data.forEach { insertActivityStatus(it) }
    }

    @Delete
    suspend fun deleteActivityStatus(activity: ActivityStatusEntity)
}
