/*
 * Stores mcpbehaviormaster rows through Room, with single-row insert and delete and a bulk replace
 * built from the clear and insert calls.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.ProductBehaviorEntity

@Dao
interface ProductBehaviorDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertProductBehavior(productBehavior: ProductBehaviorEntity)

    @Query("DELETE FROM mcpbehaviormaster")
    suspend fun clearProductBehaviorEntity()

    @Delete
    suspend fun deleteProductBehavior(productBehavior: ProductBehaviorEntity)

    /**
     * Clearing and inserting run in one transaction, so a failing insert rolls back the delete,
     * and an empty list just empties the table.
     */
    @Transaction
    suspend fun replaceProductBehaviorEntity(data: List<ProductBehaviorEntity>) {
        clearProductBehaviorEntity()
        data.forEach {
            insertProductBehavior(it)
        }
    }
}
