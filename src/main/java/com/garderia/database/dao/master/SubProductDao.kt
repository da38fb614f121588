/*
 * Room data access for tbl_sub_product: insert-or-replace and delete of single SubProductEntity
 * rows, an id lookup as a Flow that emits null when nothing matches, and a transactional replace
 * of the table.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.SubProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SubProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubProduct(subProduct: SubProductEntity)

    @Delete
    suspend fun deleteSubProduct(subProduct: SubProductEntity)

    @Query("SELECT * FROM tbl_sub_product WHERE id = :id limit 1")
    fun getSubProductFromId(id: Int):Flow<SubProductEntity?>

    @Query("DELETE FROM tbl_sub_product")
    suspend fun clearSubProductEntity()

    /**
     * Entries in data that share a primary key collapse to the last one, since each insert
     * replaces on conflict.
     */
    @Transaction
    suspend fun replaceSubProductEntity(data: List<SubProductEntity>) {
        clearSubProductEntity()
        data.forEach {
            insertSubProduct(it)
        }
    }

}
