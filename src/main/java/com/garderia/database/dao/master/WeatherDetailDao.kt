/*
 * Holds weather detail rows in Room, refreshed as a whole through a transactional
 * clear-then-insert, with a Flow lookup by id and single-row delete.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.WeatherDetailEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherDetailDao {

    /**
     * Clearing first drops rows absent from the new list; REPLACE on each insert lets a later
     * duplicate key in the list overwrite the earlier row instead of failing the transaction.
     */
    @Transaction
    suspend fun replaceWeatherDetailEntity(data: List<WeatherDetailEntity>) {
        clearWeatherDetail()
        data.forEach {
            insertWeatherDetail(it)
        }
    }
    //Insert Operation
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherDetail(weatherDetailEntity: WeatherDetailEntity)

    @Query("DELETE FROM WeatherDetailEntity")
    suspend fun clearWeatherDetail()
    //Query operations
    @Query("SELECT * FROM WeatherDetailEntity WHERE id=:id")
    fun getWeatherDetailFromId(id: Int): Flow<WeatherDetailEntity>

    // delete weather detail from the database
    @Delete
    suspend fun deleteWeatherDetail(weatherDetailEntity: WeatherDetailEntity)


}
