/*
 * Mirrors field_crop_delete_reason locally: rows are read by id or as a full list through Flows,
 * and written one at a time or all at once.
 */
package com.garderia.database.dao.field

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garderia.database.entity.field.FieldCropDeleteReasonEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FieldCropDeleteReasonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFieldCropDeleteReason(fieldCropDeleteReason: FieldCropDeleteReasonEntity)
    @Delete
    suspend fun deleteFieldCropDeleteReason(fieldCropDeleteReason: FieldCropDeleteReasonEntity)
    @Query("SELECT * FROM field_crop_delete_reason WHERE id = :id")
    fun getFieldCropDeleteReasonFromId(id: Int): Flow<FieldCropDeleteReasonEntity>
    @Query("SELECT * FROM field_crop_delete_reason")
    fun getFieldCropDeleteReasonList(): Flow<List<FieldCropDeleteReasonEntity>>

    /**
     * Deleting everything first drops rows absent from the new list, which REPLACE inserts alone
     * would keep; the transaction undoes the clear if an insert fails.
     */
    @Transaction
    suspend fun replaceFieldCropDeleteReasonEntity(data: List<FieldCropDeleteReasonEntity>) {
        clearFieldCropDeleteReason()
        data.forEach { insertFieldCropDeleteReason(it) }
    }

    @Query("DELETE FROM field_crop_delete_reason")
    suspend fun clearFieldCropDeleteReason()
}
