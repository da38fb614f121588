/*
 * Reads, writes and bulk-replaces rows of the fieldstatus table through Room. The lookup returns a
 * Flow that emits again whenever the table changes. The replace method clears the table and
 * reinserts a list in one transaction.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.FieldStatusEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FieldStatusDao {
    @Query("SELECT * FROM fieldstatus WHERE id = :id")
    fun getFieldStatusFromId(id: Int): Flow<FieldStatusEntity>

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFieldStatus(fieldStatusEntity: FieldStatusEntity)

    @Delete
    suspend fun deleteFieldStatus(fieldStatusEntity: FieldStatusEntity)

    @Query("DELETE FROM fieldstatus")
    suspend fun clearFieldStatusEntity()

    @Transaction
    suspend fun replaceFieldStatusEntity(data: List<FieldStatusEntity>) {
        clearFieldStatusEntity() // Xóa toàn bộ bảng
        data.forEach { insertFieldStatus(it) } // Ghi mới toàn bộ
    }
}
