/*
 * Gives Room access to the growthstage table through a Flow lookup by id, single-row insert and
 * delete, and a full clear. A transactional replace leaves the table holding exactly the given
 * list.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.GrowthStageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GrowthStageDao {
    @Query("SELECT * FROM growthstage WHERE id = :id")
    fun getGrowthStageFromId(id: Int): Flow<GrowthStageEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGrowthStage(growthStage: GrowthStageEntity)

    @Delete
    suspend fun deleteGrowthStage(growthStage: GrowthStageEntity)

    @Query("DELETE FROM growthstage")
    suspend fun clearGrowthStageEntity()

    @Transaction
    suspend fun replaceGrowthStageEntity(data: List<GrowthStageEntity>) {
        clearGrowthStageEntity() // Xóa toàn bộ bảng
        data.forEach { insertGrowthStage(it) } // Ghi mới toàn bộ
    }
}
