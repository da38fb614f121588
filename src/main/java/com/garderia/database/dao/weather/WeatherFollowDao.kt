/*
 * Gives Room access to the weather_follow table, where a row is looked up by id or by an exact
 * latitude and longitude pair. Reads are Flows that emit again whenever the table changes.
 */
package com.garderia.database.dao.weather

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garderia.database.entity.weather.WeatherFollowEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherFollowDao {

    @Query("SELECT * FROM weather_follow")
    fun getWeatherFollowList(): Flow<List<WeatherFollowEntity>>

    @Query("SELECT * FROM weather_follow WHERE id = :id")
    fun getWeatherFollowById(id: Int): Flow<WeatherFollowEntity>

    /**
     * Doubles are compared for exact equality, so the arguments must match the stored values
     * exactly.
     */
    @Query("SELECT * FROM weather_follow WHERE latitude = :latitude AND longitude = :longitude")
    fun getWeatherFollowByLatLng(latitude: Double, longitude: Double): Flow<WeatherFollowEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherFollow(weather: WeatherFollowEntity)

    @Query("DELETE FROM weather_follow WHERE id = :id")
    suspend fun deleteWeatherFollowById(id: Int): Int

    /**
     * Matches the row by primary key and returns how many rows were removed.
     */
    @Delete
    suspend fun deleteWeatherFollow(weatherFollow: WeatherFollowEntity): Int

    @Query("DELETE FROM weather_follow")
    suspend fun clearWeatherFollowEntity(): Unit

    @Query("SELECT count(*) FROM weather_follow")
    fun size(): Flow<Int>
}
