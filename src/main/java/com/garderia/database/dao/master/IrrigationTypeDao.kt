/*
 * Writes to the irrigationtype table through Room and has no read query. It offers single-row
 * insert and delete, a full clear, and a transactional replace of all rows.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.IrrigationTypeEntity

@Dao
interface IrrigationTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIrrigationType(irrigationType: IrrigationTypeEntity)

    @Delete
    suspend fun deleteIrrigationType(irrigationType: IrrigationTypeEntity)

    @Query("DELETE FROM irrigationtype")
    suspend fun clearIrrigationTypeEntity()

    @Transaction
    suspend fun replaceIrrigationTypeEntity(data: List<IrrigationTypeEntity>) {
        clearIrrigationTypeEntity() // Xóa toàn bộ bảng
        data.forEach { insertIrrigationType(it) } // Ghi mới toàn bộ
    }
}
