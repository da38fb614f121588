/*
 * Reads and writes the mcpproductmaster table through Room: two Flow queries observe rows, and
 * writes go through insert, delete, clear, or a transactional replace that clears before
 * inserting.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.ProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductDao {

    @Query("SELECT * FROM mcpproductmaster")
    fun getDiagnosisProductList(): Flow<List<ProductEntity>>

    @Query("SELECT * FROM mcpproductmaster WHERE mcpprodid=:id")
    fun getProductFromId(id: Int): Flow<ProductEntity>

    /**
     * REPLACE overwrites a row with the same primary key, so within a replace the last duplicate
     * in the list wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProduct(product: ProductEntity)

    @Query("DELETE FROM mcpproductmaster")
    suspend fun clearProductEntity()

    @Delete
    suspend fun deleteProduct(product: ProductEntity)

    /**
     * All steps share one transaction, so an insert failure restores the cleared rows.
     */
    @Transaction
    suspend fun replaceProductEntity(data: List<ProductEntity>) {
        clearProductEntity()
        data.forEach {
            insertProduct(it)
        }
    }

}
