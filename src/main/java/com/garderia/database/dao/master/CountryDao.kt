/*
 * Mirrors the country table as Flows and refills it with replaceCountryEntity, which clears and
 * reinserts inside one transaction.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garderia.database.entity.master.CountryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CountryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCountry(country: CountryEntity)
    @Delete
    suspend fun deleteCountry(country: CountryEntity)
    @Query("SELECT * FROM country WHERE id = :id")
    fun getCountryFromId(id: Int): Flow<CountryEntity?>
    @Query("SELECT * FROM country")
    fun getCountryList(): Flow<List<CountryEntity>>
    @Transaction
    suspend fun replaceCountryEntity(data: List<CountryEntity>) {
        clearCountryEntity()
        data.forEach { insertCountry(it) }
    }

    @Query("DELETE FROM country")
    suspend fun clearCountryEntity()

    /**
     * Unlike the answer type check, this is a Flow, so it emits again whenever the country table
     * changes.
     */
    @Query("SELECT COUNT(*) == 0 FROM country")
    fun isEmpty(): Flow<Boolean>
}
