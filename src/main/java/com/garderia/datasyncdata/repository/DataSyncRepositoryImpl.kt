/*
 * Implements the data-sync repository over local DAOs. Endpoint rows are read, written and deleted
 * by HTTP method and path. Reads return DAO flows, and getEndPointFromId maps each emitted row to
 * a domain Endpoint. Upsert looks up any existing row first, so an update changes only its stored
 * response. Only the user-data clear switches to the injected IO dispatcher.
 */
package com.garderia.datasyncdata.repository

import com.garderia.database.dao.field.FieldCropDao
import com.garderia.database.dao.master.LocalDataDao
import com.garderia.database.dao.sync.SyncEndPointDao
import com.garderia.database.dao.weather.WeatherDao
import com.garderia.database.dao.weather.WeatherFollowDao
import com.garderia.datasyncdata.mapper.toEndPoint
import com.garderia.datasyncdata.mapper.toSyncEndpointEntity
import com.garderia.datasyncdomain.model.Endpoint
import com.garderia.datasyncdomain.repository.DataSyncRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

class DataSyncRepositoryImpl(
    private val syncEndPointDao: SyncEndPointDao,
    private val fieldCropDao: FieldCropDao,
    private val weatherDao: WeatherDao,
    private val weatherFollowDao: WeatherFollowDao,
    private val localDataDao: LocalDataDao,
    private val ioDispatcher: CoroutineDispatcher,
) : DataSyncRepository {

    override fun getEndPointFromId(id: Int): Flow<Endpoint> {
        return syncEndPointDao.getEndpointFromId(id).mapNotNull { endPointEntity ->
            endPointEntity.toEndPoint()
        }
    }

    override fun getDataFromEndpoint(httpMethod: String, path: String): Flow<String?> {
        return syncEndPointDao.getData(httpMethod, path)
    }

    override suspend fun removeEndpoint(httpMethod: String, path: String) {
        syncEndPointDao.deleteEndpoint(httpMethod, path)
    }

    override fun getDataListFromEndpoint(httpMethod: String, path: String): Flow<List<String>?> {
        return syncEndPointDao.getDataList(httpMethod, path)
    }

    override suspend fun upsertEndPoint(endpoint: Endpoint) {

        // Takes just the first value the DAO flow emits, so this acts as a one-shot lookup keyed
        // by the method and path names.
        val result = syncEndPointDao.getEndpoint(
            httpMethod = endpoint.toSyncEndpointEntity().httpMethod.orEmpty(),
            path = endpoint.toSyncEndpointEntity().path.orEmpty()
        ).firstOrNull()

        // Both branches insert. When a row exists, its copy keeps the id and other columns and
        // replaces only the response.
        if (result == null) {
            syncEndPointDao.insertEndPoint(endpoint.toSyncEndpointEntity())
        } else {
            syncEndPointDao.insertEndPoint(result.copy(response = endpoint.response))
        }
    }

    override suspend fun deleteUserSyncLocalData() {
        return withContext(ioDispatcher) {
            fieldCropDao.clearFieldCropEntity()
            weatherDao.clearWeatherEntity()
            weatherFollowDao.clearWeatherFollowEntity()

            // After the tables are emptied, the local-data rows tagged with each table name are
            // removed too. These names must match the tags stored in that table.
            localDataDao.clearLocalDataFromTableName("fieldcrop")
            localDataDao.clearLocalDataFromTableName("weather")
            localDataDao.clearLocalDataFromTableName("weatherfollow")
        }
    }
}
