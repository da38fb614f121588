/*
 * Stores rows in local_data_version that are matched by a tableName column, and exposes them as
 * Flows for one table name or for the whole list. It has no bulk replace, only insert, delete and
 * a clear by table name.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garderia.database.entity.master.LocalDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalDataDao {
    @Query("SELECT * FROM local_data_version WHERE tableName = :tableName")
    fun getLocalDataFromTableName(tableName: String): Flow<LocalDataEntity?>

    @Query("SELECT * FROM local_data_version")
    fun getLocalDataVersionList(): Flow<List<LocalDataEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocalData(localData: LocalDataEntity)

    @Delete
    suspend fun deleteLocalData(localData: LocalDataEntity)

    @Query("DELETE FROM local_data_version WHERE tableName = :tableName")
    fun clearLocalDataFromTableName(tableName: String)
}
