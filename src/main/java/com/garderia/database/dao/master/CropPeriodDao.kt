/*
 * Offers only writes to crop_period: single inserts that replace on key conflict, deletes, and a
 * bulk replace.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Delete
import com.garderia.database.entity.master.CropPeriodEntity

@Dao
interface CropPeriodDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCropPeriod(cropPeriodEntity: CropPeriodEntity)

    @Delete
    suspend fun deleteCropPeriod(cropPeriodEntity: CropPeriodEntity)

    /**
     * Clear and inserts share one transaction, so a failed insert restores the old rows.
     */
    @Transaction
    suspend fun replaceCropPeriodEntity(data: List<CropPeriodEntity>) {
        clearCropPeriodEntity()
        data.forEach { insertCropPeriod(it) }
    }

    @Query("DELETE FROM crop_period")
    suspend fun clearCropPeriodEntity()
}
