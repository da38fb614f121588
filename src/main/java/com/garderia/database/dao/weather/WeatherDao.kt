/*
 * Reads and writes the weather table through Room. Select methods return Flows that emit again
 * when the table changes, and writes are suspend calls. Rows can be keyed by id, by field_crop_id
 * or by weather_follow_id.
 */
package com.garderia.database.dao.weather

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garderia.database.entity.weather.WeatherEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherDao {

    @Query("SELECT * FROM weather")
    fun getWeatherList(): Flow<List<WeatherEntity>>

    @Query("SELECT * FROM weather WHERE id = :id")
    fun getWeatherById(id: Int): Flow<WeatherEntity>

    @Query("SELECT * FROM weather WHERE field_crop_id = :fieldCropId")
    fun getWeatherByFieldCropId(fieldCropId: Int): Flow<WeatherEntity>

    @Query("SELECT * FROM weather WHERE weather_follow_id = :weatherFollowId")
    fun getWeatherByWeatherFollowId(weatherFollowId: Int): Flow<WeatherEntity>

    /**
     * REPLACE overwrites a row with the same primary key rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeather(weather: WeatherEntity)

    /**
     * Returns the number of rows removed, as do the two deletes below.
     */
    @Query("DELETE FROM weather WHERE id = :id")
    suspend fun deleteWeatherById(id: Int): Int

    @Query("DELETE FROM weather WHERE field_crop_id = :fieldCropId")
    suspend fun deleteWeatherByFieldCropId(fieldCropId: Int): Int

    @Query("DELETE FROM weather WHERE weather_follow_id = :weatherFollowId")
    suspend fun deleteWeatherByWeatherFollowId(weatherFollowId: Int): Int

    @Delete
    suspend fun deleteWeather(weather: WeatherEntity)

    @Query("DELETE FROM weather")
    suspend fun clearWeatherEntity()

    /**
     * Gives the next free id: an empty table yields 1, and a largest id of 7 yields 8. It is not
     * suspend, so it blocks its caller.
     */
    @Query("SELECT CASE WHEN MAX(id) IS NULL THEN 1 ELSE MAX(id) + 1 END AS maxUniqueID FROM weather")
    fun generateId(): Int

}
