/*
 * Exposes the mcpsoilmaster table through Room, with Flow reads of one soil or the whole list, and
 * writes that include a transactional clear-and-reload.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.SoilEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SoilDao {

    /**
     * The result is nullable, so the Flow emits null while no row has the given id and emits again
     * after the table changes.
     */
    @Query("SELECT * FROM mcpsoilmaster WHERE mcpsoilid=:id")
    fun getSoil(id: Int): Flow<SoilEntity?>

    @Query("SELECT * FROM mcpsoilmaster")
    fun getSoilList(): Flow<List<SoilEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSoil(soil: SoilEntity)

    @Query("DELETE FROM mcpsoilmaster")
    suspend fun clearSoilEntity()

    @Delete
    suspend fun deleteSoil(soil: SoilEntity)

    @Transaction
    suspend fun replaceSoilEntity(data: List<SoilEntity>) {
        clearSoilEntity()
        data.forEach {
            insertSoil(it)
        }
    }
}
