/*
 * Keeps the unit-per-country table in Room: a full list is swapped in with a transactional
 * clear-then-insert, and list and row reads are Flows that re-emit when the table changes, while
 * isEmpty answers once.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.UnitCountryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UnitCountryDao {

    @Transaction
    suspend fun replaceUnitCountryEntity(data: List<UnitCountryEntity>) {
        clearUnitCountryEntity()
        data.forEach {
            insertUnitCountry(it)
        }
    }

    //Insert Operation
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUnitCountry(country: UnitCountryEntity)

    @Query("DELETE FROM UnitCountryEntity")
    suspend fun clearUnitCountryEntity()

    /**
     * Plain blocking call with no suspend or Flow, so it must run off the main thread; true only
     * when the table has zero rows.
     */
    @Query("SELECT NOT EXISTS (SELECT 1 FROM UnitCountryEntity)")
    fun isEmpty(): Boolean

    //Query operations
    @Query("SELECT * FROM unitCountryEntity")
    fun getUnitCountryList(): Flow<List<UnitCountryEntity>>

    @Query("SELECT * FROM unitCountryEntity WHERE id=:id")
    fun getUnitCountryFromId(id: Int): Flow<UnitCountryEntity>

    /**
     * Emits null when no row has this countryId; if several match, Room returns only the first.
     */
    @Query("SELECT * FROM unitCountryEntity WHERE countryId=:countryId")
    fun getUnitCountryFromCountryId(countryId: Int): Flow<UnitCountryEntity?>


    @Delete
    suspend fun deleteUnitCountry(country: UnitCountryEntity)


}
