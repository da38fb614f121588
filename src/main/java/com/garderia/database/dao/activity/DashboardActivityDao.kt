/*
 * Keeps dashboard_activity rows that link a fieldCropId to an activityId. It offers Flow lookups
 * by either id or both, insert, update and delete, a bulk delete for one field crop, and a
 * transactional full reload.
 */
package com.garderia.database.dao.activity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garderia.database.entity.activity.DashboardActivityEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DashboardActivityDao {
    /**
     * The result is nullable: it emits null while no row has this fieldCropId and activityId pair.
     */
    @Query("SELECT * FROM dashboard_activity WHERE fieldCropId = :fieldCropId AND activityId = :activityId")
    fun getDashboardActivityFromFieldCropAndActivityId(fieldCropId: Int,activityId: Int): Flow<DashboardActivityEntity?>

    @Query("SELECT * FROM dashboard_activity WHERE fieldCropId = :fieldCropId")
    fun getDashboardActivityFromFieldCropId(fieldCropId: Int): Flow<List<DashboardActivityEntity>?>

    @Query("SELECT * FROM dashboard_activity WHERE activityId = :activityId")
    fun getDashboardActivityFromActivityId(activityId: Int): Flow<List<DashboardActivityEntity>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDashboardActivity(dashboardActivity: DashboardActivityEntity)

    /**
     * Matches the stored row by primary key, so a row with no match is left unchanged. REPLACE
     * applies only when the new values collide with a unique constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDashboardActivity(dashboardActivity: DashboardActivityEntity)

    @Query("DELETE FROM dashboard_activity")
    suspend fun clearDashboardActivity()


    @Transaction
    suspend fun replaceDashboardActivityEntity(data: List<DashboardActivityEntity>) {
        clearDashboardActivity()
        data.forEach { insertDashboardActivity(it) }
    }

    /**
     * Removes only one field crop's rows, unlike clearDashboardActivity, which empties the table.
     */
    @Query("DELETE FROM dashboard_activity WHERE fieldCropId = :fieldCropId")
    suspend fun deleteAllDashboardByFieldCropId(fieldCropId: Int)

    @Delete
    suspend fun deleteDashboardActivity(dashboardActivity: DashboardActivityEntity)


}
