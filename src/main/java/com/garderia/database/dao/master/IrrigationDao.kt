/*
 * Manages the irrigation table through Room. It can observe one row by id, insert or delete single
 * rows, and swap the whole table's contents in a single transaction.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.IrrigationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface IrrigationDao {
    @Query("SELECT * FROM irrigation WHERE id = :id")
    fun getIrrigationFromId(id: Int): Flow<IrrigationEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIrrigation(irrigation: IrrigationEntity)

    @Delete
    suspend fun deleteIrrigation(irrigation: IrrigationEntity)

    @Query("DELETE FROM irrigation")
    suspend fun clearIrrigationEntity()

    @Transaction
    suspend fun replaceIrrigationEntity(data: List<IrrigationEntity>) {
        clearIrrigationEntity() // Xóa toàn bộ bảng
        data.forEach { insertIrrigation(it) } // Ghi mới toàn bộ
    }
}
