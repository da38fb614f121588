/*
 * Caches sync endpoint data in Room, addressed by id or by HTTP method plus path; reads are Flows
 * that re-emit whenever the SyncEndPoint table changes.
 */
package com.garderia.database.dao.sync

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garderia.database.entity.sync.SyncEndpointEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SyncEndPointDao {

    //Insert Operation
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEndPoint(endPointEntity: SyncEndpointEntity)

    //Query operations
    @Query("SELECT * FROM SyncEndPoint WHERE httpMethod=:httpMethod AND path=:path")
    fun getEndpoint(httpMethod: String, path: String): Flow<SyncEndpointEntity>

    /**
     * Reads only the data column of the first row matching method and path, emitting null when
     * none matches.
     */
    @Query("SELECT data FROM SyncEndPoint WHERE httpMethod=:httpMethod AND path=:path")
    fun getData(httpMethod: String, path: String): Flow<String?>
    @Query("SELECT data FROM SyncEndPoint WHERE httpMethod=:httpMethod AND path=:path")
    fun getDataList(httpMethod: String, path: String): Flow<List<String>>
    @Query("SELECT * FROM SyncEndPoint WHERE id=:id")
    fun getEndpointFromId(id: Int): Flow<SyncEndpointEntity>

    // delete endpoint from the database
    @Delete
    suspend fun deleteEndPoint(endPointEntity: SyncEndpointEntity)

    /**
     * Deletes by method and path, whereas deleteEndPoint removes a row by the entity's primary
     * key.
     */
    @Query("DELETE FROM SyncEndPoint WHERE httpMethod=:httpMethod AND path=:path")
    suspend fun deleteEndpoint(httpMethod: String, path: String)
}
