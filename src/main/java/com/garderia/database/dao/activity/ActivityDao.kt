/*
 * Reads, writes and bulk-replaces rows of the activity table through Room. Its query returns a
 * Flow that emits again when the table changes. replaceActivityEntity chains clearActivity and
 * insertActivity inside one transaction.
 */
package com.garderia.database.dao.activity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.activity.ActivityEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ActivityDao {
    @Query("SELECT * FROM activity WHERE id = :id")
    fun getActivityFromId(id: Int): Flow<ActivityEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActivity(activity: ActivityEntity)

    @Query("DELETE FROM activity")
    suspend fun clearActivity()


    /**
     * Clears the table first, then inserts each row, all atomically. An empty list leaves the
     * table empty.
     */
    @Transaction
    suspend fun replaceActivityEntity(data: List<ActivityEntity>) {

        clearActivity()
        data.forEach { insertActivity(it) }
    }

    @Delete
    suspend fun deleteActivity(activity: ActivityEntity)
}
