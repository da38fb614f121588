/*
 * Manages the mcpproductvarietymaster table through Room: one Flow looks up a variety by id, and
 * the write members feed a replace that clears and reinserts a list in one transaction.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.ProductVarietyEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductVarietyDao {
    @Query("SELECT * FROM mcpproductvarietymaster WHERE mcpprodvarid=:id")
    fun getProductVarietyFromId(id: Int): Flow<ProductVarietyEntity>

    /**
     * IGNORE drops rows whose key is already stored; after the clear in a replace this only
     * affects duplicates inside the list, where the first copy stays.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertProductVariety(productVariety: ProductVarietyEntity)

    @Query("DELETE FROM mcpproductvarietymaster")
    suspend fun clearProductVarietyEntity()

    @Delete
    suspend fun deleteProductVariety(productVariety: ProductVarietyEntity)

    @Transaction
    suspend fun replaceProductVarietyEntity(data: List<ProductVarietyEntity>) {
        clearProductVarietyEntity()
        data.forEach {
            insertProductVariety(it)
        }
    }
}
