/*
 * Stores field crops and exposes them as Flows that emit again when the field_crop table changes,
 * plus write methods that report how many rows they touched. The name and status updates also set
 * is_dashboard_sync_successful to 0, and updateIsDashboardSyncSuccessfulById writes that flag for
 * a batch of ids, so edits and sync results meet in that one column.
 */
package com.garderia.database.dao.field

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garderia.database.entity.field.FieldCropEntity
import com.garderia.database.entity.field.ShapeFileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FieldCropDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFieldCrop(fieldCrop: FieldCropEntity)

    @Delete
    suspend fun deleteFieldCrop(fieldCrop: FieldCropEntity)

    /**
     * Matches the row by primary key; the returned count is 0 when no row has that key, since an
     * update never inserts.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFieldCrop(fieldCrop: FieldCropEntity): Int

    @Query("SELECT * FROM field_crop WHERE id = :id")
    fun getFieldCropById(id: Int): Flow<FieldCropEntity?>

    @Query("SELECT * FROM field_crop WHERE field_crop_id_reference = :fieldCropIdReference")
    fun getFieldCropByFieldCropIdReference(fieldCropIdReference: Int): Flow<FieldCropEntity?>

    @Query("SELECT shape_file FROM field_crop WHERE id = :id")
    fun getFieldCropGeoJsonByFieldCropId(id: Int): Flow<ShapeFileEntity?>

    /**
     * Keeps only rows whose status id is in the given list, highest modified_date_time first; an
     * empty list matches no row.
     */
    @Query("SELECT * FROM field_crop WHERE field_status_id in (:fieldStatusIds) ORDER BY modified_date_time DESC")
    fun getFieldCropList(fieldStatusIds: List<Int>): Flow<List<FieldCropEntity>>

    @Query("DELETE FROM field_crop")
    suspend fun clearFieldCropEntity()

    @Query("SELECT COUNT(id) FROM field_crop")
    fun getFarmOneFieldCropSize(): Flow<Int>

    /**
     * Counts every row except those whose field_status_id is 151.
     */
    @Query("SELECT COUNT(id) FROM field_crop WHERE field_status_id not in (151)")
    fun getFarmOneFieldCropSizeNoEmpty(): Flow<Int>

    @Query("DELETE FROM field_crop where id = :fieldCropId")
    suspend fun deleteFieldCropById(fieldCropId: Int): Int

    @Query("UPDATE field_crop SET field_crop_name = :name, is_dashboard_sync_successful = 0 WHERE id = :fieldCropId")
    suspend fun updateFieldCropNameById(fieldCropId: Int, name: String): Int

    @Query("UPDATE field_crop SET field_status_id = :fieldStatusId, is_dashboard_sync_successful = 0 WHERE id = :fieldCropId")
    suspend fun updateFieldStatusIdById(fieldCropId: Int, fieldStatusId: Int): Int

    /**
     * Room expands the list into the IN clause; the result is the number of rows whose flag was
     * written.
     */
    @Query("UPDATE field_crop SET is_dashboard_sync_successful = :isDashboardSyncSuccessful WHERE id in (:fieldCropId)")
    suspend fun updateIsDashboardSyncSuccessfulById(fieldCropId: List<Int>, isDashboardSyncSuccessful: Boolean): Int
}
