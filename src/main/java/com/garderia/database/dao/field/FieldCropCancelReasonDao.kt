/*
 * Holds the field_crop_cancel_reason rows as a local table that callers observe through Flows and
 * refill wholesale. Single rows are inserted, replacing any row with the same key, or deleted.
 */
package com.garderia.database.dao.field

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garderia.database.entity.field.FieldCropCancelReasonEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FieldCropCancelReasonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFieldCropCancelReason(fieldCropCancelReason: FieldCropCancelReasonEntity)
    @Delete
    suspend fun deleteFieldCropCancelReason(fieldCropCancelReason: FieldCropCancelReasonEntity)
    @Query("SELECT * FROM field_crop_cancel_reason WHERE id = :id")
    fun getFieldCropCancelReasonFromId(id: Int): Flow<FieldCropCancelReasonEntity>
    @Query("SELECT * FROM field_crop_cancel_reason")
    fun getFieldCropCancelReasonList(): Flow<List<FieldCropCancelReasonEntity>>
    /**
     * Clear and inserts run in one transaction: if any insert throws, the delete is rolled back
     * too and the old rows stay, while an empty list leaves the table empty.
     */
    @Transaction
    suspend fun replaceFieldCropCancelReasonEntity(data: List<FieldCropCancelReasonEntity>) {
        clearFieldCropCancelReason()
        data.forEach { insertFieldCropCancelReason(it) }
    }

    @Query("DELETE FROM field_crop_cancel_reason")
    suspend fun clearFieldCropCancelReason()
}
