/*
 * Converts master-data sync records between the network response, the request body sent to the
 * server, the domain Master model and the local entity that stores a table name with its update
 * date. A response becomes Master objects or change-list entries. Masters or stored entities
 * become a request that lists each table name with its last update date. A missing update date
 * becomes an empty string in toMasterList, but drops the entry in the change-list and local-data
 * paths.
 */
package com.garderia.mastersdatadata.mapper

import com.garderia.common.network.NetworkChangeList
import com.garderia.database.entity.master.LocalDataEntity
import com.garderia.masterdatadomain.model.Master
import com.garderia.mastersdatadata.remote.dto.master.request.MasterDataRequest
import com.garderia.mastersdatadata.remote.dto.master.request.TableRequest
import com.garderia.mastersdatadata.remote.dto.master.response.MasterDataResponse

@Suppress("UNCHECKED_CAST")
fun MasterDataResponse.toMasterList() = this.data.map {
    // A null updatedDate is replaced by an empty string, so every response entry yields exactly
    // one Master; the entry's data is cast to a list of string-keyed maps.
    Master(
        tableName = it.tableName,
        updatedDate = it.updatedDate ?: "",
        data = it.data as List<Map<String, Any>>
    )
}

fun List<Master>.toMasterDataRequestMaster() = MasterDataRequest(
    localData = this.map { TableRequest(tableName = it.tableName, updatedDate = it.updatedDate) }
)

fun Master.toLocalDataEntity() = LocalDataEntity(tableName = tableName, updateDate = updatedDate)

/**
 * Entries whose updatedDate is null are skipped, so three entries with one null date give two
 * change-list items; the table name serves as the id and isDelete is always false here.
 */
fun MasterDataResponse.toNetworkChangeList(): List<NetworkChangeList> = data.mapNotNull { responseData ->
    responseData.updatedDate?.let { updatedDate ->
        NetworkChangeList(
            id = responseData.tableName,
            changeListVersions = updatedDate,
            isDelete = false
        )
    }
}

/**
 * Stored rows that cannot form a TableRequest are left out of the request rather than sent with
 * missing values.
 */
fun List<LocalDataEntity>.toMasterDataRequestLocalData() = MasterDataRequest(
    localData = this.mapNotNull { localEntity ->
        localEntity.toTableRequest()
    }
)

/**
 * The return inside each argument exits the whole function with null as soon as tableName or
 * updateDate is null, so a row lacking either one produces no request.
 */
fun LocalDataEntity.toTableRequest(): TableRequest? {
    return TableRequest(
        tableName = tableName ?: return null,
        updatedDate = updateDate ?: return null
    )
}
