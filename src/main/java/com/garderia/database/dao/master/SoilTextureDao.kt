/*
 * Writes the mcpsoiltexturemaster table through Room with no read queries; the replace empties the
 * table and inserts the list in one transaction, so an insert failure keeps the earlier rows.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.SoilTextureEntity

@Dao
interface SoilTextureDao {
    /**
     * Existing keys are skipped, not overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSoilTexture(soilTexture: SoilTextureEntity)

    @Query("DELETE FROM mcpsoiltexturemaster")
    suspend fun clearSoilTextureEntity()

    @Delete
    suspend fun deleteSoilTexture(soilTexture: SoilTextureEntity)

    @Transaction
    suspend fun replaceSoilTextureEntity(data: List<SoilTextureEntity>) {
        clearSoilTextureEntity()
        data.forEach {
            insertSoilTexture(it)
        }
    }
}
