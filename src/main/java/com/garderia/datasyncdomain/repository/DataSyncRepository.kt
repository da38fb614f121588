/*
 * Declares the sync storage contract: suspend functions write or delete endpoints, while lookups
 * by id or by HTTP method and path return Flows, possibly null.
 */
package com.garderia.datasyncdomain.repository

import com.garderia.datasyncdomain.model.Endpoint
import kotlinx.coroutines.flow.Flow

interface DataSyncRepository {
    suspend fun upsertEndPoint(endpoint: Endpoint)
    fun getEndPointFromId(id: Int): Flow<Endpoint>
    suspend fun deleteUserSyncLocalData()
    fun getDataFromEndpoint(httpMethod: String, path: String): Flow<String?>
    fun getDataListFromEndpoint(httpMethod: String, path: String): Flow<List<String>?>
    suspend fun removeEndpoint(httpMethod: String, path: String)
}
